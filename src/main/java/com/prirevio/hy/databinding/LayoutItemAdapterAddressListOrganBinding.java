/*
 * Binds the organ list item layout, exposing its root LinearLayout and two TextViews, for the name
 * and the user count, as final fields. inflate hands the root to bind, which looks up the name and
 * then the count. It constructs an instance only when both exist; otherwise a NullPointerException
 * names the missing id.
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

public final class LayoutItemAdapterAddressListOrganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddressListOrganName;

  @NonNull
  public final TextView itemAddressListUserCount;

  private LayoutItemAdapterAddressListOrganBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddressListOrganName, @NonNull TextView itemAddressListUserCount) {
    this.rootView = rootView;
    this.itemAddressListOrganName = itemAddressListOrganName;
    this.itemAddressListUserCount = itemAddressListUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterAddressListOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterAddressListOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root, and parent only lends layout params. The
    // attach step is addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_adapter_address_list_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterAddressListOrganBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with item_address_list_organ_name found and item_address_list_user_count missing,
    // id holds the count's id when the block breaks, and the message names
    // item_address_list_user_count.
    missingId: {
      id = R.id.item_address_list_organ_name;
      TextView itemAddressListOrganName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListOrganName == null) {
        break missingId;
      }

      id = R.id.item_address_list_user_count;
      TextView itemAddressListUserCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListUserCount == null) {
        break missingId;
      }

      return new LayoutItemAdapterAddressListOrganBinding((LinearLayout) rootView,
          itemAddressListOrganName, itemAddressListUserCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
