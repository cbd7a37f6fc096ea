/*
 * Wraps a hot-search label whose layout is one TextView. bind rejects a null root, casts it, and
 * uses that single view as both getRoot and itemFlowLabelHotSearch, so there is nothing to look up
 * below it.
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

public final class LayoutItemFlowHotSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This refers to the same view as getRoot.
   */
  @NonNull
  public final TextView itemFlowLabelHotSearch;

  private LayoutItemFlowHotSearchBinding(@NonNull TextView rootView,
      @NonNull TextView itemFlowLabelHotSearch) {
    this.rootView = rootView;
    this.itemFlowLabelHotSearch = itemFlowLabelHotSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlowHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlowHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_flow_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlowHotSearchBinding bind(@NonNull View rootView) {
    // The casts below would accept null, so this check is what stops a binding that holds null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemFlowLabelHotSearch = (TextView) rootView;

    return new LayoutItemFlowHotSearchBinding((TextView) rootView, itemFlowLabelHotSearch);
  }
}
