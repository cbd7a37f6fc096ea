/*
 * Binds the my-group list item layout: a root LinearLayout with an ImageView and a TextView
 * exposed as final fields. Both inflate overloads end in bind, which checks the image, then the
 * name, and builds the instance only after both are found. The first missing one is reported by id
 * in a NullPointerException.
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

public final class LayoutItemAdapterAddressListMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAddressListMyGroupImage;

  @NonNull
  public final TextView itemAddressListMyGroupName;

  private LayoutItemAdapterAddressListMyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAddressListMyGroupImage,
      @NonNull TextView itemAddressListMyGroupName) {
    this.rootView = rootView;
    this.itemAddressListMyGroupImage = itemAddressListMyGroupImage;
    this.itemAddressListMyGroupName = itemAddressListMyGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterAddressListMyGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterAddressListMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_adapter_address_list_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterAddressListMyGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_address_list_my_group_image;
      // A view found under this id that is neither an ImageView nor a subclass fails the
      // assignment cast with a ClassCastException, not the missing-view exception below.
      ImageView itemAddressListMyGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListMyGroupImage == null) {
        break missingId;
      }

      id = R.id.item_address_list_my_group_name;
      TextView itemAddressListMyGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListMyGroupName == null) {
        break missingId;
      }

      return new LayoutItemAdapterAddressListMyGroupBinding((LinearLayout) rootView,
          itemAddressListMyGroupImage, itemAddressListMyGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
