/*
 * Binds the external-contacts list item layout: a root LinearLayout with one ImageView and one
 * TextView in final fields. inflate yields the root, and bind finds the image, then the name,
 * returning an instance only when both exist. Otherwise the labeled block exits with id set to the
 * missing view's id, and the thrown NullPointerException names it.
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

public final class LayoutItemAdapterAddressListExternalContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAddressListExternalContactsImage;

  @NonNull
  public final TextView itemAddressListExternalContactsName;

  private LayoutItemAdapterAddressListExternalContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAddressListExternalContactsImage,
      @NonNull TextView itemAddressListExternalContactsName) {
    this.rootView = rootView;
    this.itemAddressListExternalContactsImage = itemAddressListExternalContactsImage;
    this.itemAddressListExternalContactsName = itemAddressListExternalContactsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterAddressListExternalContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterAddressListExternalContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root. A non-null parent is needed only when
    // attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.layout_item_adapter_address_list_external_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterAddressListExternalContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_address_list_external_contacts_image;
      ImageView itemAddressListExternalContactsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListExternalContactsImage == null) {
        break missingId;
      }

      // Reached only when the image was found; if the name view is then missing, id already holds
      // the name id when the block breaks.
      id = R.id.item_address_list_external_contacts_name;
      TextView itemAddressListExternalContactsName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListExternalContactsName == null) {
        break missingId;
      }

      // Both lookups succeeded here, but the root cast still throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutItemAdapterAddressListExternalContactsBinding((LinearLayout) rootView,
          itemAddressListExternalContactsImage, itemAddressListExternalContactsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
