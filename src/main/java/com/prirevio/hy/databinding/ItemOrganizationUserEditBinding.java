/*
 * Binds the organization user edit item layout: an edit icon, a head image, and name and position
 * text under a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_organization_user_edit and calls bind. bind resolves the four children in order
 * and throws on the first missing ID.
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

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.hy.R;

public final class ItemOrganizationUserEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final UIKitRoundImageView ivUserHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Only bind calls this, and it does so after confirming that all four views exist.
   */
  private ItemOrganizationUserEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemEdit, @NonNull UIKitRoundImageView ivUserHead,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.itemEdit = itemEdit;
    this.ivUserHead = ivUserHead;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. With attachToParent true, addView below attaches
    // it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_organization_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationUserEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID gets reported: if both item_edit and user_name are missing,
    // only item_edit is named, because the first break ends the search.
    missingId: {
      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      UIKitRoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise bind throws
      // ClassCastException after the lookups.
      return new ItemOrganizationUserEditBinding((ConstraintLayout) rootView, itemEdit, ivUserHead,
          userName, userPosition);
    }
    // id holds the failed lookup, which getResourceName turns into the name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
