/*
 * Wraps the item_new_friend_list view tree so callers reach its avatar, its labels and its
 * operation row through typed fields instead of repeated id lookups. Both inflate overloads build
 * the tree and pass it to bind, which finds all seven child views before calling the private
 * constructor. bind can also be called alone on a tree inflated elsewhere. Because the constructor
 * is private and every field is final, a binding exists only after every view was found, so
 * callers never need null checks.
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

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class ItemNewFriendListBinding implements ViewBinding {
  /**
   * bind fills this by casting the inflated root, so the layout's top element must be a
   * LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final UIKitRoundImageView nivHead;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  private ItemNewFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperate, @NonNull UIKitRoundImageView nivHead,
      @NonNull TextView tvAccept, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvRefuse, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llOperate = llOperate;
    this.nivHead = nivHead;
    this.tvAccept = tvAccept;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs, instead of
    // the parent. Passing parent still lets the root's layout parameters resolve against it. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_new_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found. The order of the checks decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.llOperate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.nivHead;
      UIKitRoundImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemNewFriendListBinding((LinearLayout) rootView, llOperate, nivHead, tvAccept,
          tvDesc, tvName, tvRefuse, tvStatus);
    }
    // For example, a missing tvAccept gives a name of the form package:id/tvAccept in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
