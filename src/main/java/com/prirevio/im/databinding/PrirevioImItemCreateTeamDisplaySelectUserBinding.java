/*
 * Wraps one item of the prirevio_im_item_create_team_display_select_user layout: a delete image
 * and a round avatar image. inflate creates the tree and passes its root to bind. bind resolves
 * both children by id and returns a binding that holds them, or throws naming the first id it
 * could not find.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

/**
 * Binds prirevio_im_item_create_team_display_select_user. deleteSelectUser and
 * displaySelectUserAvatar are both required, so bind throws rather than leave either null.
 */
public final class PrirevioImItemCreateTeamDisplaySelectUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the received root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteSelectUser;

  /**
   * Declared as the UIKit round image class. A view of a different class under this id makes bind
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final UIKitRoundImageView displaySelectUserAvatar;

  private PrirevioImItemCreateTeamDisplaySelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteSelectUser,
      @NonNull UIKitRoundImageView displaySelectUserAvatar) {
    this.rootView = rootView;
    this.deleteSelectUser = deleteSelectUser;
    this.displaySelectUserAvatar = displaySelectUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemCreateTeamDisplaySelectUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemCreateTeamDisplaySelectUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens in the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prirevio_im_item_create_team_display_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemCreateTeamDisplaySelectUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // delete_select_user is checked before display_select_user_avatar, so when both are missing
      // the message names delete_select_user only.
      id = R.id.delete_select_user;
      ImageView deleteSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectUser == null) {
        break missingId;
      }

      id = R.id.display_select_user_avatar;
      UIKitRoundImageView displaySelectUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (displaySelectUserAvatar == null) {
        break missingId;
      }

      // Only reached after both lookups succeeded.
      return new PrirevioImItemCreateTeamDisplaySelectUserBinding((ConstraintLayout) rootView,
          deleteSelectUser, displaySelectUserAvatar);
    }
    // getResourceName makes the message carry the readable resource name of the id the block
    // stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
