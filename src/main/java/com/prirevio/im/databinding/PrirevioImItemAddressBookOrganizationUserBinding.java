/*
 * Wraps the prirevio_im_item_address_book_organization_user layout in typed view fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id and builds the binding only if all of them are found. After that the binding does no
 * more lookups; it just holds the references, so callers read userGroupName and userRecyclerview
 * directly.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

/**
 * Binds the views of prirevio_im_item_address_book_organization_user. Every field is non-null,
 * because bind throws instead of returning a partial binding.
 */
public final class PrirevioImItemAddressBookOrganizationUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to LinearLayout, so a root of another
   * type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userGroupName;

  @NonNull
  public final RecyclerView userRecyclerview;

  private PrirevioImItemAddressBookOrganizationUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userGroupName, @NonNull RecyclerView userRecyclerview) {
    this.rootView = rootView;
    this.userGroupName = userGroupName;
    this.userRecyclerview = userRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemAddressBookOrganizationUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no parent-generated
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemAddressBookOrganizationUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params during inflation.
    // The explicit addView below does any attaching, which means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.prirevio_im_item_address_book_organization_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemAddressBookOrganizationUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The lookups run in this order. If both children are absent, id still holds user_group_name
      // when the block is left, so only that one is reported.
      id = R.id.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new PrirevioImItemAddressBookOrganizationUserBinding((LinearLayout) rootView, userGroupName,
          userRecyclerview);
    }
    // Turns the int id into its resource name, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
