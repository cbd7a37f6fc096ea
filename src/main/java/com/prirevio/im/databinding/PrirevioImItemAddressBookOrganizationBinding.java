/*
 * Binds the address book organization item layout, a ConstraintLayout root holding two ImageViews
 * and two TextViews. inflate creates the view from
 * R.layout.prirevio_im_item_address_book_organization and delegates to bind; bind can also be
 * called on a view inflated elsewhere. Each call checks the four ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.prirevio.im.databinding;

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

import com.prirevio.im.R;

/**
 * Holds the views of prirevio_im_item_address_book_organization. organization_name is a TextView
 * here, while the organization fragment binding maps the same id to a UIKitToolbar. Each binding
 * types the id by its own layout.
 */
public final class PrirevioImItemAddressBookOrganizationBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout rather than a LinearLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView haveChildrenFlag;

  @NonNull
  public final ImageView ivMyCompany;

  @NonNull
  public final TextView organizationCount;

  @NonNull
  public final TextView organizationName;

  private PrirevioImItemAddressBookOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView haveChildrenFlag, @NonNull ImageView ivMyCompany,
      @NonNull TextView organizationCount, @NonNull TextView organizationName) {
    this.rootView = rootView;
    this.haveChildrenFlag = haveChildrenFlag;
    this.ivMyCompany = ivMyCompany;
    this.organizationCount = organizationCount;
    this.organizationName = organizationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemAddressBookOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemAddressBookOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view; passing true adds the view at once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.prirevio_im_item_address_book_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemAddressBookOrganizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is have_children_flag, iv_my_company, organization_count,
    // organization_name. If iv_my_company and organization_name were both absent, the break at
    // iv_my_company would decide the reported id.
    missingId: {
      id = R.id.have_children_flag;
      ImageView haveChildrenFlag = ViewBindings.findChildViewById(rootView, id);
      if (haveChildrenFlag == null) {
        break missingId;
      }

      id = R.id.iv_my_company;
      ImageView ivMyCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCompany == null) {
        break missingId;
      }

      id = R.id.organization_count;
      TextView organizationCount = ViewBindings.findChildViewById(rootView, id);
      if (organizationCount == null) {
        break missingId;
      }

      id = R.id.organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      // The arguments follow the field order, and the two ImageViews and the two TextViews each
      // share a type, so a swapped pair would compile but wire up the wrong views.
      return new PrirevioImItemAddressBookOrganizationBinding((ConstraintLayout) rootView,
          haveChildrenFlag, ivMyCompany, organizationCount, organizationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
