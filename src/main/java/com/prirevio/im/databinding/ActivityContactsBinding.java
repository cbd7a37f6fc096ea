/*
 * Gathers the nine child views of the activity_contacts layout into final fields of a holder
 * rooted at a ConstraintLayout: an EditText, an ImageView, a RelativeLayout, two RecyclerViews,
 * three TextViews and a UIKitToolbar. Both inflate overloads create the tree and delegate to bind.
 * bind checks the ids one after another and either hands all nine views to the private constructor
 * or throws for the first missing one.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvNewFriend;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  private ActivityContactsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvMyFriend, @NonNull TextView tvMyTeam, @NonNull TextView tvNewFriend,
      @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rlSearch = rlSearch;
    this.rvCompany = rvCompany;
    this.rvContacts = rvContacts;
    this.tvMyFriend = tvMyFriend;
    this.tvMyTeam = tvMyTeam;
    this.tvNewFriend = tvNewFriend;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding. The caller adds getRoot to a container or uses it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true, parent must then be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first two lookups use R.id.etSearch and R.id.ivClose. These are resources distinct
      // from R.id.et_search and R.id.iv_close, so the layout must declare these exact names.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // Both rv_company and rv_contacts must exist. A missing one fails the whole bind rather than
      // leaving that field null.
      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_my_friend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      TextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_new_friend;
      TextView tvNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriend == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Reaching this return means all nine lookups found views. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityContactsBinding((ConstraintLayout) rootView, etSearch, ivClose, rlSearch,
          rvCompany, rvContacts, tvMyFriend, tvMyTeam, tvNewFriend, uikitToolbar);
    }
    // Example: if tv_my_team is absent, the first six lookups succeed, id holds R.id.tv_my_team,
    // and the message is the fixed prefix plus its package:id/tv_my_team name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
