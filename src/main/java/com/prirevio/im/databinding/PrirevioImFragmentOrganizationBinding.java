/*
 * Ties the three child views of the organization fragment layout to typed fields on one object.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up a toolbar
 * and two RecyclerViews by id and passes them, with the root cast to LinearLayout, to the private
 * constructor. Nothing is cached between calls, so each inflate yields a fresh tree and a fresh
 * binding.
 */
package com.prirevio.im.databinding;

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
import com.prirevio.im.R;

/**
 * Holds the views of prirevio_im_fragment_organization. Every field is non-null once bind has
 * returned, and each binding object is tied to the one root it was built from.
 */
public final class PrirevioImFragmentOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitToolbar organizationName;

  @NonNull
  public final RecyclerView organizationRecyclerview;

  @NonNull
  public final RecyclerView userRecyclerview;

  /**
   * Private, so bind is the only path that builds an instance, and only after all three lookups
   * have succeeded.
   */
  private PrirevioImFragmentOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitToolbar organizationName, @NonNull RecyclerView organizationRecyclerview,
      @NonNull RecyclerView userRecyclerview) {
    this.rootView = rootView;
    this.organizationName = organizationName;
    this.organizationRecyclerview = organizationRecyclerview;
    this.userRecyclerview = userRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImFragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below, so parent only
    // supplies layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prirevio_im_fragment_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentOrganizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it checks the result, so a break leaves id naming the first
    // missing view. For example, if only user_recyclerview is absent, the first two checks pass
    // and the message carries the resource name of R.id.user_recyclerview.
    missingId: {
      id = R.id.organization_name;
      UIKitToolbar organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.organization_recyclerview;
      RecyclerView organizationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (organizationRecyclerview == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      return new PrirevioImFragmentOrganizationBinding((LinearLayout) rootView, organizationName,
          organizationRecyclerview, userRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
