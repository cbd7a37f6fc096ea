/*
 * Wraps the pop_bottom_list layout, whose root is a ConstraintLayout, exposing a cancel TextView,
 * a divider view and a RecyclerView. inflate builds the tree and delegates to bind, which fetches
 * the three children in order and throws NullPointerException naming the first one absent. A
 * returned binding therefore has every field set.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class PopBottomListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout here, so the layout's root must be that class or a
   * subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAction;

  /**
   * Declared as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private PopBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelAction, @NonNull View divider,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.divider = divider;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, which the ConstraintLayout root needs for its layout_
    // attributes; addView below is the only attach step.
    View root = inflater.inflate(R.layout.pop_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      return new PopBottomListBinding((ConstraintLayout) rootView, cancelAction, divider,
          menuRecyclerView);
    }
    // Example: if cancel_action and divider exist but menu_recycler_view does not, the message
    // ends in id/menu_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
