/*
 * Wraps the include_layout_divider layout. That layout has no child fields, so the binding only
 * keeps its LinearLayout root for getRoot. inflate builds the view and passes it straight to bind.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirevio.hy.R;

public final class IncludeLayoutDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeLayoutDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard on a null root. Without
    // it, a null would pass the cast and reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new IncludeLayoutDividerBinding((LinearLayout) rootView);
  }
}
