/*
 * Binds the item_team_user layout, a ConstraintLayout with a round head image and a name label, to
 * final typed fields. inflate builds the tree and passes it to bind. bind verifies both children
 * and returns a binding, or throws NullPointerException naming the first missing id, so callers
 * can use both fields without checks.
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

public final class ItemTeamUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIKitRoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemTeamUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIKitRoundImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_team_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserBinding bind(@NonNull View rootView) {
    int id;
    // iv_head is checked before tv_name. When both are missing, the exception names iv_head.
    missingId: {
      id = R.id.iv_head;
      UIKitRoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTeamUserBinding((ConstraintLayout) rootView, ivHead, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable, e.g. package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
