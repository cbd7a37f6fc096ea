/*
 * Binds the item_selected_user layout, whose only required child is a round logo image inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks that one
 * child and wraps both views in a binding with final fields.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class ItemSelectedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIKitRoundImageView ivLogo;

  private ItemSelectedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIKitRoundImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedUserBinding bind(@NonNull View rootView) {
    // With a single required view there is only one possible missing id, so the check throws
    // inline instead of breaking out of a labeled block.
    int id = R.id.iv_logo;
    UIKitRoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemSelectedUserBinding((ConstraintLayout) rootView, ivLogo);
  }
}
