/*
 * Binds a layout whose LinearLayout root contains two RecyclerViews and a plain View. Callers
 * obtain it through inflate or bind. bind resolves the three children in the order
 * organization_recyclerview, status_view, user_recyclerview and throws on the first one it cannot
 * find, so every public field is non-null once construction succeeds.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class FragmentOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView organizationRecyclerview;

  /**
   * Declared as a plain View, so bind accepts any view type under status_view, and callers must
   * cast if they need a subtype.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final RecyclerView userRecyclerview;

  private FragmentOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView organizationRecyclerview, @NonNull View statusView,
      @NonNull RecyclerView userRecyclerview) {
    this.rootView = rootView;
    this.organizationRecyclerview = organizationRecyclerview;
    this.statusView = statusView;
    this.userRecyclerview = userRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.organization_recyclerview;
      RecyclerView organizationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (organizationRecyclerview == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new FragmentOrganizationBinding((LinearLayout) rootView, organizationRecyclerview,
          statusView, userRecyclerview);
    }
    // Resolves the last attempted id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
