/*
 * Binds the user list item layout: a root LinearLayout, a RoundImageView avatar and two TextViews
 * held in final fields. Both inflate overloads feed the root to bind, which finds the avatar,
 * company and name views in that order. It builds the instance only when all three exist. Any
 * missing view stops bind with a NullPointerException whose message names the first missing id.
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

public final class LayoutItemAdapterAddressListUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView itemAddressListUserAvatar;

  @NonNull
  public final TextView itemAddressListUserCompany;

  @NonNull
  public final TextView itemAddressListUserName;

  private LayoutItemAdapterAddressListUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemAddressListUserAvatar,
      @NonNull TextView itemAddressListUserCompany, @NonNull TextView itemAddressListUserName) {
    this.rootView = rootView;
    this.itemAddressListUserAvatar = itemAddressListUserAvatar;
    this.itemAddressListUserCompany = itemAddressListUserCompany;
    this.itemAddressListUserName = itemAddressListUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterAddressListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned free of any container and its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterAddressListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return this layout's root, with the parent only supplying
    // layout params. addView attaches the root when attachToParent is true, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_item_adapter_address_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterAddressListUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the avatar is found but the company view is missing, id is
    // item_address_list_user_company's id on the break. The name lookup is skipped, and the
    // message names the company view.
    missingId: {
      id = R.id.item_address_list_user_avatar;
      RoundImageView itemAddressListUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_address_list_user_company;
      TextView itemAddressListUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListUserCompany == null) {
        break missingId;
      }

      id = R.id.item_address_list_user_name;
      TextView itemAddressListUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListUserName == null) {
        break missingId;
      }

      return new LayoutItemAdapterAddressListUserBinding((LinearLayout) rootView,
          itemAddressListUserAvatar, itemAddressListUserCompany, itemAddressListUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
