/*
 * Binds a list item layout for a company entry: a root LinearLayout, a RoundImageView and two
 * TextViews in final fields. inflate produces the root and hands it to bind. bind checks the
 * image, manager and name views in that order and builds the instance only when all are found. The
 * first missing id is reported through a NullPointerException carrying its resource name.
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
import com.prirevio.hy.wigget.RoundImageView;

public final class LayoutItemAdapterAddressListCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView itemAddressListCompanyImage;

  @NonNull
  public final TextView itemAddressListCompanyManager;

  @NonNull
  public final TextView itemAddressListCompanyName;

  private LayoutItemAdapterAddressListCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemAddressListCompanyImage,
      @NonNull TextView itemAddressListCompanyManager, @NonNull TextView itemAddressListCompanyName) {
    this.rootView = rootView;
    this.itemAddressListCompanyImage = itemAddressListCompanyImage;
    this.itemAddressListCompanyManager = itemAddressListCompanyManager;
    this.itemAddressListCompanyName = itemAddressListCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterAddressListCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterAddressListCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as this layout's root, and parent is used only for
    // layout params. The real attachment, if requested, is the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_adapter_address_list_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterAddressListCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if item_address_list_company_image is absent, the break happens on the first check
    // and id holds the image id. Neither the manager nor the name view is looked up.
    missingId: {
      id = R.id.item_address_list_company_image;
      RoundImageView itemAddressListCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListCompanyImage == null) {
        break missingId;
      }

      id = R.id.item_address_list_company_manager;
      TextView itemAddressListCompanyManager = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListCompanyManager == null) {
        break missingId;
      }

      id = R.id.item_address_list_company_name;
      TextView itemAddressListCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListCompanyName == null) {
        break missingId;
      }

      return new LayoutItemAdapterAddressListCompanyBinding((LinearLayout) rootView,
          itemAddressListCompanyImage, itemAddressListCompanyManager, itemAddressListCompanyName);
    }
    // getResourceName turns the int id back into its package:id/entry name so the exception text
    // is readable. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
