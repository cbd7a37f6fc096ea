/*
 * Binds the layout_adapter_item_enterprise_join view tree to typed fields: a LinearLayout root
 * plus five descendants (an ImageView, a RoundImageView, two TextViews and a nested LinearLayout).
 * Both inflate overloads build the tree and hand it to bind, which resolves each child by ID and
 * is the only caller of the private constructor. Every field is final and assigned once, so a
 * binding points at the same views for its whole life.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class LayoutAdapterItemEnterpriseJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemJoinEnterpriseAuthState;

  @NonNull
  public final RoundImageView itemJoinEnterpriseIcon;

  @NonNull
  public final TextView itemJoinEnterpriseLine;

  @NonNull
  public final TextView itemJoinEnterpriseName;

  /**
   * Found under the root by item_layout_join, so it is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout itemLayoutJoin;

  private LayoutAdapterItemEnterpriseJoinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemJoinEnterpriseAuthState,
      @NonNull RoundImageView itemJoinEnterpriseIcon, @NonNull TextView itemJoinEnterpriseLine,
      @NonNull TextView itemJoinEnterpriseName, @NonNull LinearLayout itemLayoutJoin) {
    this.rootView = rootView;
    this.itemJoinEnterpriseAuthState = itemJoinEnterpriseAuthState;
    this.itemJoinEnterpriseIcon = itemJoinEnterpriseIcon;
    this.itemJoinEnterpriseLine = itemJoinEnterpriseLine;
    this.itemJoinEnterpriseName = itemJoinEnterpriseName;
    this.itemLayoutJoin = itemLayoutJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root comes back detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent still goes to it so the root's layout params
    // are built against that parent, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_adapter_item_enterprise_join, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseJoinBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out to the throw after the block, and id still holds the ID just
    // tried, which is the one that names the absent view.
    missingId: {
      id = R.id.item_join_enterprise_auth_state;
      ImageView itemJoinEnterpriseAuthState = ViewBindings.findChildViewById(rootView, id);
      if (itemJoinEnterpriseAuthState == null) {
        break missingId;
      }

      id = R.id.item_join_enterprise_icon;
      RoundImageView itemJoinEnterpriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemJoinEnterpriseIcon == null) {
        break missingId;
      }

      id = R.id.item_join_enterprise_line;
      TextView itemJoinEnterpriseLine = ViewBindings.findChildViewById(rootView, id);
      if (itemJoinEnterpriseLine == null) {
        break missingId;
      }

      id = R.id.item_join_enterprise_name;
      TextView itemJoinEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (itemJoinEnterpriseName == null) {
        break missingId;
      }

      id = R.id.item_layout_join;
      LinearLayout itemLayoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutJoin == null) {
        break missingId;
      }

      return new LayoutAdapterItemEnterpriseJoinBinding((LinearLayout) rootView,
          itemJoinEnterpriseAuthState, itemJoinEnterpriseIcon, itemJoinEnterpriseLine,
          itemJoinEnterpriseName, itemLayoutJoin);
    }
    // getResourceName expands the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
