/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a UIKitToolbar. inflate creates
 * the view tree and passes it to bind, which looks up the list first and the toolbar second. A
 * binding is constructed only when both are found; otherwise a NullPointerException names the
 * missing id.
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

import com.hl.uikit.UIKitToolbar;
import com.prirevio.hy.R;

public final class FragmentOrganizationUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView organizationUserEditRecyclerview;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  /**
   * Private, so the only way in is bind, which passes only views it has found non-null.
   */
  private FragmentOrganizationUserEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView organizationUserEditRecyclerview,
      @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.organizationUserEditRecyclerview = organizationUserEditRecyclerview;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the manual addView below, not by the inflater; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_organization_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationUserEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.organization_user_edit_recyclerview;
      RecyclerView organizationUserEditRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (organizationUserEditRecyclerview == null) {
        break missingId;
      }

      // Reached only if the list was found; if both views are missing, the error reports
      // organization_user_edit_recyclerview.
      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentOrganizationUserEditBinding((LinearLayout) rootView,
          organizationUserEditRecyclerview, uikitToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
