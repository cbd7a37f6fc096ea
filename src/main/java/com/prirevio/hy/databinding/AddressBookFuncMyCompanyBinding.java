/*
 * Wraps the address_book_func_my_company layout, a ConstraintLayout root holding a round image and
 * two text views, in typed final fields. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up each child by id and throws if any is absent, so callers reach
 * the views only through a fully populated object and getRoot.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.hy.R;

/**
 * 我的公司
 */
public final class AddressBookFuncMyCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIKitRoundImageView ivMyCompany;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMyCompanyName;

  private AddressBookFuncMyCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIKitRoundImageView ivMyCompany, @NonNull TextView tvLabel,
      @NonNull TextView tvMyCompanyName) {
    this.rootView = rootView;
    this.ivMyCompany = ivMyCompany;
    this.tvLabel = tvLabel;
    this.tvMyCompanyName = tvMyCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookFuncMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookFuncMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below, so attachToParent true with a null parent throws from
    // parent.addView.
    View root = inflater.inflate(R.layout.address_book_func_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookFuncMyCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view; if
    // tv_label is missing, the message ends with id/tv_label and tv_my_company_name is never
    // checked.
    missingId: {
      id = R.id.iv_my_company;
      UIKitRoundImageView ivMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_company_name;
      TextView tvMyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanyName == null) {
        break missingId;
      }

      return new AddressBookFuncMyCompanyBinding((ConstraintLayout) rootView, ivMyCompany, tvLabel,
          tvMyCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
