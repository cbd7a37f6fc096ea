/*
 * Inflates or wraps the recent-contact item layout and exposes its ConstraintLayout root plus the
 * avatar and name views as typed fields. Both inflate overloads end in bind, which does all child
 * lookups and construction, so a binding exists only when every required child was found.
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

public final class PrirevioImItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIKitRoundImageView prirevioImUserAvatar;

  @NonNull
  public final TextView prirevioImUserName;

  /**
   * Private so instances come only from bind, after each view has been checked non-null.
   */
  private PrirevioImItemRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIKitRoundImageView prirevioImUserAvatar, @NonNull TextView prirevioImUserName) {
    this.rootView = rootView;
    this.prirevioImUserAvatar = prirevioImUserAvatar;
    this.prirevioImUserName = prirevioImUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from; use
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params suit it, while attaching stays false here and is
    // done below; attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.prirevio_im_item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemRecentContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.prirevio_im_user_avatar;
      UIKitRoundImageView prirevioImUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (prirevioImUserAvatar == null) {
        break missingId;
      }

      id = R.id.prirevio_im_user_name;
      TextView prirevioImUserName = ViewBindings.findChildViewById(rootView, id);
      if (prirevioImUserName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown even when both children exist.
      return new PrirevioImItemRecentContactBinding((ConstraintLayout) rootView, prirevioImUserAvatar,
          prirevioImUserName);
    }
    // Reached only through a break, so id still holds the failed lookup: a found avatar but absent
    // name leaves id at R.id.prirevio_im_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
