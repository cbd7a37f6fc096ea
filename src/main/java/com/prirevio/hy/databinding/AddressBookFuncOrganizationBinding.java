/*
 * Holds typed references into the address_book_func_organization layout: a ConstraintLayout root
 * with two ImageViews and one TextView. A binding is made through inflate, which delegates to
 * bind, or by calling bind directly on an already inflated tree. The private constructor receives
 * only views that bind has checked for null, which is what the @NonNull fields rely on.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class AddressBookFuncOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyCompany;

  /**
   * Although named like a text view, tvLabel is typed ImageView here, so the tv_label element in
   * this layout must be an ImageView or a subclass for the lookup to succeed.
   */
  @NonNull
  public final ImageView tvLabel;

  @NonNull
  public final TextView tvMyCompanyName;

  private AddressBookFuncOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyCompany, @NonNull ImageView tvLabel,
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
  public static AddressBookFuncOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookFuncOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_book_func_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookFuncOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block instead of returning, and control falls
    // through to the exception that names it; with iv_my_company absent, tv_label and
    // tv_my_company_name are not searched.
    missingId: {
      id = R.id.iv_my_company;
      ImageView ivMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ImageView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_company_name;
      TextView tvMyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanyName == null) {
        break missingId;
      }

      return new AddressBookFuncOrganizationBinding((ConstraintLayout) rootView, ivMyCompany,
          tvLabel, tvMyCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
