/*
 * Binds the prirevio_im_item_organization_user1 layout, a user head image and a user name text, to
 * typed fields. inflate builds the tree and hands the root to bind. bind resolves both children by
 * id and returns the binding only if both exist, throwing otherwise.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;
import com.prirevio.im.chatsetting.adapter.RoundImageView;

/**
 * Binds prirevio_im_item_organization_user1. ivUserHead here is the chatsetting RoundImageView, not
 * the UIKit one used by the organization user item.
 */
public final class PrirevioImItemOrganizationUser1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received root to LinearLayout, so other root classes are
   * rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from com.prirevio.im.chatsetting.adapter. The view under iv_user_head must be
   * that class, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final TextView userName;

  private PrirevioImItemOrganizationUser1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivUserHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemOrganizationUser1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemOrganizationUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; the addView below
    // attaches when asked and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.prirevio_im_item_organization_user1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemOrganizationUser1Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // iv_user_head is checked before user_name, so with both missing only iv_user_head is
      // reported.
      id = R.id.iv_user_head;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached once both lookups succeeded.
      return new PrirevioImItemOrganizationUser1Binding((LinearLayout) rootView, ivUserHead, userName);
    }
    // Gives the exception message the readable name of the id stored when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
