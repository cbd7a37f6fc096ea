/*
 * Binds the prirevio_im_item_pop_more_menu layout, a divider and a menu text, to typed fields.
 * inflate builds the tree and passes the root to bind. bind looks up both children and returns the
 * binding only when both exist, otherwise throwing with the first missing id's name.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.prirevio.im.R;

/**
 * Binds prirevio_im_item_pop_more_menu. itemPopDivider and itemPopMenu are both required, so no field
 * is null after bind.
 */
public final class PrirevioImItemPopMoreMenuBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the received root to LinearLayout, so only a LinearLayout
   * root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the UIKit divider view. A different class under item_pop_divider makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final UIKitDividerView itemPopDivider;

  @NonNull
  public final TextView itemPopMenu;

  private PrirevioImItemPopMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitDividerView itemPopDivider, @NonNull TextView itemPopMenu) {
    this.rootView = rootView;
    this.itemPopDivider = itemPopDivider;
    this.itemPopMenu = itemPopMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemPopMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemPopMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; parent only supplies layout params, and a
    // requested attach through addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.prirevio_im_item_pop_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemPopMoreMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // item_pop_divider is checked before item_pop_menu, so when both are absent only
      // item_pop_divider is reported.
      id = R.id.item_pop_divider;
      UIKitDividerView itemPopDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPopDivider == null) {
        break missingId;
      }

      id = R.id.item_pop_menu;
      TextView itemPopMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemPopMenu == null) {
        break missingId;
      }

      // Reached only with both views found.
      return new PrirevioImItemPopMoreMenuBinding((LinearLayout) rootView, itemPopDivider, itemPopMenu);
    }
    // Converts the int id held at the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
