/*
 * Holds the five child views of activity_company_select_user (an EditText, an ImageView, a
 * RelativeLayout, a RecyclerView and a UIKitToolbar) below a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind resolves all five ids in field order and returns an
 * immutable holder, or throws an exception that names the first id not present.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

public final class ActivityCompanySelectUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  private ActivityCompanySelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvUser, @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rlSearch = rlSearch;
    this.rvUser = rvUser;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached here by addView rather than by the
    // inflater, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_company_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySelectUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // Each lookup searches beneath rootView and returns null rather than throwing when the id is
      // absent. That null is what triggers the break.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to rootView itself, which none of the lookups above
      // checks.
      return new ActivityCompanySelectUserBinding((ConstraintLayout) rootView, etSearch, ivClose,
          rlSearch, rvUser, uikitToolbar);
    }
    // Example: with rl_search missing, et_search and iv_close are found, id holds R.id.rl_search
    // at the break, and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
