/*
 * Binds the activity_company layout, whose root is a NestedScrollView holding two RecyclerViews
 * and a UIKitToolbar. inflate produces the tree, and bind resolves rv_company, rv_user and
 * uikit_toolbar in that order, returning the holder or throwing for the first id not found.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  private ActivityCompanyBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvUser,
      @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.rvCompany = rvCompany;
    this.rvUser = rvUser;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params. Attaching
    // is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the throw, carrying the id last assigned.
    missingId: {
      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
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

      // The cast requires the layout's root element to be a NestedScrollView, and getRoot returns
      // it with that type.
      return new ActivityCompanyBinding((NestedScrollView) rootView, rvCompany, rvUser,
          uikitToolbar);
    }
    // Example: if uikit_toolbar is absent, both RecyclerView lookups succeed and the message names
    // uikit_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
