/*
 * Binds the driver list item layout, whose root LinearLayout holds the one TextView exposed here.
 * With only one child, bind checks it directly, without a labeled block, and throws a
 * NullPointerException naming its id if it is absent.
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

public final class LayoutItemAdapterAddressListDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddressListDriver;

  private LayoutItemAdapterAddressListDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddressListDriver) {
    this.rootView = rootView;
    this.itemAddressListDriver = itemAddressListDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterAddressListDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterAddressListDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. Attaching, when requested, is done by
    // addView, whose parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_adapter_address_list_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterAddressListDriverBinding bind(@NonNull View rootView) {
    int id = R.id.item_address_list_driver;
    TextView itemAddressListDriver = ViewBindings.findChildViewById(rootView, id);
    // A null result here means no view with this id exists under rootView, and construction stops
    // before the LinearLayout cast.
    if (itemAddressListDriver == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; any other root type throws a
    // ClassCastException.
    return new LayoutItemAdapterAddressListDriverBinding((LinearLayout) rootView,
        itemAddressListDriver);
  }
}
