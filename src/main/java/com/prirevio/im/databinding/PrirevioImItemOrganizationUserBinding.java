/*
 * Binds the prirevio_im_item_organization_user layout to typed fields: a round head image, a name
 * text and a position text. inflate builds the tree and forwards its root to bind. bind resolves
 * the three children in a fixed order and constructs the binding only if every lookup succeeds,
 * throwing on the first miss. getRoot then hands back the ConstraintLayout root for the caller to
 * place.
 */
package com.prirevio.im.databinding;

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
import com.prirevio.im.R;

/**
 * Binds prirevio_im_item_organization_user. Unlike user1 and user2, it has a ConstraintLayout root, a
 * UIKitRoundImageView head and a userPosition text.
 */
public final class PrirevioImItemOrganizationUserBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match bind's cast, so a root of another class fails before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id as in user1 and user2 but typed as the UIKit round image class; the layout must use
   * that class under iv_user_head or bind throws ClassCastException.
   */
  @NonNull
  public final UIKitRoundImageView ivUserHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  private PrirevioImItemOrganizationUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIKitRoundImageView ivUserHead, @NonNull TextView userName,
      @NonNull TextView userPosition) {
    this.rootView = rootView;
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
  public static PrirevioImItemOrganizationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemOrganizationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in the addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.prirevio_im_item_organization_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemOrganizationUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups go iv_user_head, user_name, user_position. If user_name and user_position are both
      // missing, the message names user_name, because id is not advanced past the first failure.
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

      // Reached only with all three views found.
      return new PrirevioImItemOrganizationUserBinding((ConstraintLayout) rootView, ivUserHead,
          userName, userPosition);
    }
    // The message carries the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
