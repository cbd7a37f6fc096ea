/*
 * Binds the layout_adapter_item_install_app view tree to final fields: a LinearLayout root and
 * eight descendants, among them two more LinearLayouts, four TextViews, an ImageView and a
 * RoundImageView. Control always ends in bind, whether a caller starts from an existing view or
 * from an inflate overload that first builds the tree. bind resolves the eight IDs one after
 * another, and only a complete set reaches the private constructor, so no field is ever left null.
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

public final class LayoutAdapterItemInstallAppBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, narrowing the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by item_adapter_app_install_bg; a child LinearLayout, not the root itself.
   */
  @NonNull
  public final LinearLayout itemAdapterAppInstallBg;

  @NonNull
  public final ImageView itemAdapterAppInstallCheckState;

  @NonNull
  public final TextView itemAdapterAppInstallDesc;

  @NonNull
  public final TextView itemAdapterAppInstallFree;

  @NonNull
  public final RoundImageView itemAdapterAppInstallIcon;

  @NonNull
  public final TextView itemAdapterAppInstallName;

  @NonNull
  public final TextView itemAdapterAppInstallPrice;

  /**
   * A second nested LinearLayout, found by item_adapter_app_install_price_layout and looked up
   * last.
   */
  @NonNull
  public final LinearLayout itemAdapterAppInstallPriceLayout;

  private LayoutAdapterItemInstallAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAdapterAppInstallBg,
      @NonNull ImageView itemAdapterAppInstallCheckState,
      @NonNull TextView itemAdapterAppInstallDesc, @NonNull TextView itemAdapterAppInstallFree,
      @NonNull RoundImageView itemAdapterAppInstallIcon,
      @NonNull TextView itemAdapterAppInstallName,
      @NonNull TextView itemAdapterAppInstallPrice,
      @NonNull LinearLayout itemAdapterAppInstallPriceLayout) {
    this.rootView = rootView;
    this.itemAdapterAppInstallBg = itemAdapterAppInstallBg;
    this.itemAdapterAppInstallCheckState = itemAdapterAppInstallCheckState;
    this.itemAdapterAppInstallDesc = itemAdapterAppInstallDesc;
    this.itemAdapterAppInstallFree = itemAdapterAppInstallFree;
    this.itemAdapterAppInstallIcon = itemAdapterAppInstallIcon;
    this.itemAdapterAppInstallName = itemAdapterAppInstallName;
    this.itemAdapterAppInstallPrice = itemAdapterAppInstallPrice;
    this.itemAdapterAppInstallPriceLayout = itemAdapterAppInstallPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only informs the root's layout params, and
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_adapter_item_install_app, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemInstallAppBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow alphabetical order of ID name, so item_adapter_app_install_price is tried
    // before item_adapter_app_install_price_layout. If both are missing, the break leaves id at
    // R.id.item_adapter_app_install_price, and only that view is named in the error.
    missingId: {
      id = R.id.item_adapter_app_install_bg;
      LinearLayout itemAdapterAppInstallBg = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallBg == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_check_state;
      ImageView itemAdapterAppInstallCheckState = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallCheckState == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_desc;
      TextView itemAdapterAppInstallDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallDesc == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_free;
      TextView itemAdapterAppInstallFree = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallFree == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_icon;
      RoundImageView itemAdapterAppInstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallIcon == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_name;
      TextView itemAdapterAppInstallName = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallName == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_price;
      TextView itemAdapterAppInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallPrice == null) {
        break missingId;
      }

      id = R.id.item_adapter_app_install_price_layout;
      LinearLayout itemAdapterAppInstallPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAdapterAppInstallPriceLayout == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, so a root of another type is
      // caught as a ClassCastException after all the lookups have succeeded.
      return new LayoutAdapterItemInstallAppBinding((LinearLayout) rootView,
          itemAdapterAppInstallBg, itemAdapterAppInstallCheckState, itemAdapterAppInstallDesc,
          itemAdapterAppInstallFree, itemAdapterAppInstallIcon, itemAdapterAppInstallName,
          itemAdapterAppInstallPrice, itemAdapterAppInstallPriceLayout);
    }
    // Maps the int id to its package:type/entry resource name for readable error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
