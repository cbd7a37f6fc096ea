/*
 * Binds the address_book_func_my_group layout, whose root is a LinearLayout, to one ImageView and
 * one TextView found under the ids iv_my_company and tv_my_company_name. inflate builds the view
 * tree and passes it to bind, which resolves both children in that order. Both paths yield the
 * same object, created only when both views were found.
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

public final class AddressBookFuncMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyCompany;

  @NonNull
  public final TextView tvMyCompanyName;

  private AddressBookFuncMyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyCompany, @NonNull TextView tvMyCompanyName) {
    this.rootView = rootView;
    this.ivMyCompany = ivMyCompany;
    this.tvMyCompanyName = tvMyCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookFuncMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookFuncMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added once, by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.address_book_func_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookFuncMyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_my_company;
      ImageView ivMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_my_company_name;
      TextView tvMyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanyName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after both children were found.
      return new AddressBookFuncMyGroupBinding((LinearLayout) rootView, ivMyCompany,
          tvMyCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
