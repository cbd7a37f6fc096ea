/*
 * Binds the item_address_book_organization_user_edit layout: a group-name TextView and a nested
 * RecyclerView inside a LinearLayout root. inflate creates the views without attaching them and
 * passes the root to bind. bind looks up both children in order and throws naming the first one
 * that is absent. The fields are final, so each binding refers to one view tree.
 */
package com.prirevio.hy.databinding;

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

import com.prirevio.hy.R;

public final class ItemAddressBookOrganizationUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userGroupName;

  @NonNull
  public final RecyclerView userRecyclerview;

  private ItemAddressBookOrganizationUserEditBinding(@NonNull LinearLayout rootView,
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
  public static ItemAddressBookOrganizationUserEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookOrganizationUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attachment happens afterwards
    // through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_book_organization_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookOrganizationUserEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Group name is checked before the RecyclerView. If both are missing, the message names
      // user_group_name.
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

      // Both children were found at this point, and the cast requires the root to be a
      // LinearLayout.
      return new ItemAddressBookOrganizationUserEditBinding((LinearLayout) rootView, userGroupName,
          userRecyclerview);
    }
    // Turns the int ID left in id into its full resource name, such as
    // package:id/user_recyclerview, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
