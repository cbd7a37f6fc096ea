/*
 * Gives typed access to the image, text and NERtcVideoView children of one group-call member item.
 * inflate builds the tree from prirevio_im_item_call_group_member and passes its root to bind.
 * bind resolves the six children in a fixed order and constructs the binding only when every one
 * is present; afterwards the binding only holds those references. getRoot exposes the
 * ConstraintLayout that the adapter or caller places on screen.
 */
package com.prirevio.im.databinding;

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

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.prirevio.im.R;

/**
 * Binds the six child views of prirevio_im_item_call_group_member. bind either finds all of them or
 * throws, so no field is ever null afterwards.
 */
public final class PrirevioImItemCallGroupMemberBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot. Its static type comes from the cast in bind, which
   * assumes the layout's root is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEnableVoice;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStateTip;

  /**
   * Declared as the NERTC SDK video view. If the layout put a view of another class under this id,
   * the generic lookup's assignment in bind would throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final NERtcVideoView videoViewSurface;

  private PrirevioImItemCallGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEnableVoice, @NonNull ImageView ivLoading,
      @NonNull TextView tvNickname, @NonNull TextView tvStateTip,
      @NonNull NERtcVideoView videoViewSurface) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEnableVoice = ivEnableVoice;
    this.ivLoading = ivLoading;
    this.tvNickname = tvNickname;
    this.tvStateTip = tvStateTip;
    this.videoViewSurface = videoViewSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemCallGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemCallGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The addView below attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.prirevio_im_item_call_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemCallGroupMemberBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The ids are tried in declared order, ivAvatar through videoViewSurface. If ivLoading and
      // tvStateTip were both absent, id would still hold R.id.ivLoading at the break, so only that
      // one is named.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEnableVoice;
      ImageView ivEnableVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableVoice == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStateTip;
      TextView tvStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.videoViewSurface;
      NERtcVideoView videoViewSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSurface == null) {
        break missingId;
      }

      // Reached only with all six lookups non-null. The constructor stores them as given, without
      // copying or wrapping.
      return new PrirevioImItemCallGroupMemberBinding((ConstraintLayout) rootView, ivAvatar,
          ivEnableVoice, ivLoading, tvNickname, tvStateTip, videoViewSurface);
    }
    // getResourceName yields the "package:type/entry" form, e.g. "com.prirevio.im:id/tvStateTip",
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces to callers as NullPointerException, so code that catches binding
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
