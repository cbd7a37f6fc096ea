/*
 * Wraps a flow-category label whose whole layout is a single TextView. bind does no child lookup
 * and uses the root both as getRoot and as itemFlowLabel, so both point to one object.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirevio.hy.R;

public final class LayoutItemFlowCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object that getRoot returns, so changing it changes the root.
   */
  @NonNull
  public final TextView itemFlowLabel;

  private LayoutItemFlowCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView itemFlowLabel) {
    this.rootView = rootView;
    this.itemFlowLabel = itemFlowLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_flow_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlowCategoryBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts below unnoticed and produce a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView itemFlowLabel = (TextView) rootView;

    return new LayoutItemFlowCategoryBinding((TextView) rootView, itemFlowLabel);
  }
}
