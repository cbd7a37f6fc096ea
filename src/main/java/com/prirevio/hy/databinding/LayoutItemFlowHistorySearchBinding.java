/*
 * Wraps a history-search label whose layout is one TextView. bind checks the root for null, casts
 * it once, and stores it both as the root and as itemFlowLabelHistorySearch, so the two fields are
 * one view.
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

public final class LayoutItemFlowHistorySearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as getRoot, not a child view.
   */
  @NonNull
  public final TextView itemFlowLabelHistorySearch;

  private LayoutItemFlowHistorySearchBinding(@NonNull TextView rootView,
      @NonNull TextView itemFlowLabelHistorySearch) {
    this.rootView = rootView;
    this.itemFlowLabelHistorySearch = itemFlowLabelHistorySearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlowHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlowHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_flow_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlowHistorySearchBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the casts below would let it through and build a
    // binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails with ClassCastException.
    TextView itemFlowLabelHistorySearch = (TextView) rootView;

    return new LayoutItemFlowHistorySearchBinding((TextView) rootView, itemFlowLabelHistorySearch);
  }
}
