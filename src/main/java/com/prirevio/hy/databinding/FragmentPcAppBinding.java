/*
 * Binds a layout with a LinearLayout root and one UIKitToolbar child, giving typed access to both.
 * Each inflate overload ends in bind, which fails with a NullPointerException naming uikit_toolbar
 * if the toolbar is absent.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.hy.R;

public final class FragmentPcAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  private FragmentPcAppBinding(@NonNull LinearLayout rootView, @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach give a detached root that the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pc_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a LinearLayout.
      return new FragmentPcAppBinding((LinearLayout) rootView, uikitToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
