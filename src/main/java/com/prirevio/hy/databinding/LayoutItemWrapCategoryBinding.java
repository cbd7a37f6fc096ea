/*
 * Wraps a wrap-category item whose LinearLayout root contains the label TextView item_wrap_label.
 * inflate builds the tree and hands its root to bind. bind finds the label below the root or
 * throws, so a returned binding always holds a non-null label.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class LayoutItemWrapCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWrapLabel;

  private LayoutItemWrapCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWrapLabel) {
    this.rootView = rootView;
    this.itemWrapLabel = itemWrapLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWrapCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not converted into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWrapCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_wrap_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWrapCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a break always means item_wrap_label was not found, and the
    // message names it.
    missingId: {
      id = R.id.item_wrap_label;
      TextView itemWrapLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemWrapLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException even when the
      // label exists.
      return new LayoutItemWrapCategoryBinding((LinearLayout) rootView, itemWrapLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
