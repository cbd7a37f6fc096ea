/*
 * Binds the divider item layout, whose only exposed view is its LinearLayout root. inflate loads
 * it, and bind wraps it without any child lookup.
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

/**
 * 划分单元
 */
public final class LayoutAdapterItemWorkSpaceDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself to this field, so getRoot and this field
   * both return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout adapterItemWorkSpaceDivider;

  private LayoutAdapterItemWorkSpaceDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterItemWorkSpaceDivider) {
    this.rootView = rootView;
    this.adapterItemWorkSpaceDivider = adapterItemWorkSpaceDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the divider root. Attaching with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceDividerBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView before the
    // casts below. A root that is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout adapterItemWorkSpaceDivider = (LinearLayout) rootView;

    return new LayoutAdapterItemWorkSpaceDividerBinding((LinearLayout) rootView,
        adapterItemWorkSpaceDivider);
  }
}
