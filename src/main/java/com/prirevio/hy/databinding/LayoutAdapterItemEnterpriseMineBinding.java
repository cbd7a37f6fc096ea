/*
 * Gives typed access to the layout_adapter_item_enterprise_mine view tree: a LinearLayout root and
 * eight descendants, including a RelativeLayout and a nested LinearLayout besides image and text
 * views. bind resolves all eight by ID and passes them to the private constructor. The inflate
 * overloads only create the tree and then delegate to bind, so every binding, however obtained,
 * has gone through the same checks. The fields are final, so pointing at a different tree takes a
 * new binding.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class LayoutAdapterItemEnterpriseMineBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by item_layout_my, the first ID bind tries; this is a child layout, separate from
   * rootView.
   */
  @NonNull
  public final LinearLayout itemLayoutMy;

  @NonNull
  public final ImageView itemMyEnterpriseAuthState;

  @NonNull
  public final ImageView itemMyEnterpriseCheckedIcon;

  @NonNull
  public final RoundImageView itemMyEnterpriseIcon;

  @NonNull
  public final TextView itemMyEnterpriseLine;

  @NonNull
  public final TextView itemMyEnterpriseMessageCount;

  /**
   * The only RelativeLayout here; if the view under item_my_enterprise_message_layout is of
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemMyEnterpriseMessageLayout;

  @NonNull
  public final TextView itemMyEnterpriseName;

  private LayoutAdapterItemEnterpriseMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayoutMy, @NonNull ImageView itemMyEnterpriseAuthState,
      @NonNull ImageView itemMyEnterpriseCheckedIcon,
      @NonNull RoundImageView itemMyEnterpriseIcon, @NonNull TextView itemMyEnterpriseLine,
      @NonNull TextView itemMyEnterpriseMessageCount,
      @NonNull RelativeLayout itemMyEnterpriseMessageLayout,
      @NonNull TextView itemMyEnterpriseName) {
    this.rootView = rootView;
    this.itemLayoutMy = itemLayoutMy;
    this.itemMyEnterpriseAuthState = itemMyEnterpriseAuthState;
    this.itemMyEnterpriseCheckedIcon = itemMyEnterpriseCheckedIcon;
    this.itemMyEnterpriseIcon = itemMyEnterpriseIcon;
    this.itemMyEnterpriseLine = itemMyEnterpriseLine;
    this.itemMyEnterpriseMessageCount = itemMyEnterpriseMessageCount;
    this.itemMyEnterpriseMessageLayout = itemMyEnterpriseMessageLayout;
    this.itemMyEnterpriseName = itemMyEnterpriseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; only the explicit addView below attaches,
    // after inflation has finished.
    View root = inflater.inflate(R.layout.layout_adapter_item_enterprise_mine, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseMineBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each miss breaks out with id left at the failing ID. The eight lookups run in alphabetical
    // order of ID name, so a tree missing both item_my_enterprise_line and item_my_enterprise_name
    // reports only item_my_enterprise_line.
    missingId: {
      id = R.id.item_layout_my;
      LinearLayout itemLayoutMy = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutMy == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_auth_state;
      ImageView itemMyEnterpriseAuthState = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseAuthState == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_checked_icon;
      ImageView itemMyEnterpriseCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseCheckedIcon == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_icon;
      RoundImageView itemMyEnterpriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseIcon == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_line;
      TextView itemMyEnterpriseLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseLine == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_message_count;
      TextView itemMyEnterpriseMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseMessageCount == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_message_layout;
      RelativeLayout itemMyEnterpriseMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseMessageLayout == null) {
        break missingId;
      }

      id = R.id.item_my_enterprise_name;
      TextView itemMyEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyEnterpriseName == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the cast of rootView to LinearLayout happens
      // here, after the lookups.
      return new LayoutAdapterItemEnterpriseMineBinding((LinearLayout) rootView, itemLayoutMy,
          itemMyEnterpriseAuthState, itemMyEnterpriseCheckedIcon, itemMyEnterpriseIcon,
          itemMyEnterpriseLine, itemMyEnterpriseMessageCount, itemMyEnterpriseMessageLayout,
          itemMyEnterpriseName);
    }
    // Resolves the int id to its resource name, as package:type/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
