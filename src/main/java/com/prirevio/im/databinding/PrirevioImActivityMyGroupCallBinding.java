/*
 * Turns one inflated layout into a holder of typed view references, so calling code does not have
 * to look each view up again. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a tree that already exists. bind looks up twelve child ids
 * in a fixed order and stops at the first one that is absent. It then either builds the immutable
 * holder or throws an exception that names that id. getRoot hands back the same root that bind
 * received.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

/**
 * Holds the views of layout prirevio_im_activity_my_group_call, each looked up once in bind. No field
 * is ever null, because bind throws before construction if any lookup fails.
 */
public final class PrirevioImActivityMyGroupCallBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as ConstraintLayout because bind casts the root it
   * is given to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier acceptRejectTop;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivRejectOrHandUp;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final LinearLayout rvMemberLayout;

  @NonNull
  public final RecyclerView rvMemberList;

  /**
   * Declared as a plain View, so any kind of view carrying the id status_view satisfies bind
   * without a narrower cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvMuteAudio;

  @NonNull
  public final TextView tvMuteSpeaker;

  @NonNull
  public final TextView tvMuteVideo;

  @NonNull
  public final Space tvMuteVideoSpace;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * constructor stores the references exactly as given.
   */
  private PrirevioImActivityMyGroupCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier acceptRejectTop, @NonNull ImageView ivAccept,
      @NonNull ImageView ivRejectOrHandUp, @NonNull LinearLayout llOnTheCallOperation,
      @NonNull LinearLayout rvMemberLayout, @NonNull RecyclerView rvMemberList,
      @NonNull View statusView, @NonNull TextView tvMuteAudio, @NonNull TextView tvMuteSpeaker,
      @NonNull TextView tvMuteVideo, @NonNull Space tvMuteVideoSpace,
      @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.acceptRejectTop = acceptRejectTop;
    this.ivAccept = ivAccept;
    this.ivRejectOrHandUp = ivRejectOrHandUp;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.rvMemberLayout = rvMemberLayout;
    this.rvMemberList = rvMemberList;
    this.statusView = statusView;
    this.tvMuteAudio = tvMuteAudio;
    this.tvMuteSpeaker = tvMuteSpeaker;
    this.tvMuteVideo = tvMuteVideo;
    this.tvMuteVideoSpace = tvMuteVideoSpace;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is left detached and inflation has no parent from
   * which to build its layout params.
   */
  @NonNull
  public static PrirevioImActivityMyGroupCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so parent only supplies
   * layout params during inflation. Parent must be non-null whenever attachToParent is true, since
   * addView is called on it. The tree is attached before bind runs.
   */
  @NonNull
  public static PrirevioImActivityMyGroupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_activity_my_group_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order inside the labeled block, and each null result breaks out while
   * id still holds the id that failed. For example, if accept_reject_top is found but ivAccept is
   * not, id is R.id.ivAccept at the break. None of the ten later lookups run, and the exception
   * names ivAccept.
   */
  @NonNull
  public static PrirevioImActivityMyGroupCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the last id that was tried.
    int id;
    missingId: {
      id = R.id.accept_reject_top;
      // The generic result is cast to Barrier on assignment, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      Barrier acceptRejectTop = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectTop == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivRejectOrHandUp;
      ImageView ivRejectOrHandUp = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectOrHandUp == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.rvMemberLayout;
      LinearLayout rvMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberLayout == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_mute_audio;
      TextView tvMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteAudio == null) {
        break missingId;
      }

      id = R.id.tv_mute_speaker;
      TextView tvMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_mute_video;
      TextView tvMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteVideo == null) {
        break missingId;
      }

      id = R.id.tv_mute_video_space;
      Space tvMuteVideoSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteVideoSpace == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PrirevioImActivityMyGroupCallBinding((ConstraintLayout) rootView, acceptRejectTop,
          ivAccept, ivRejectOrHandUp, llOnTheCallOperation, rvMemberLayout, rvMemberList,
          statusView, tvMuteAudio, tvMuteSpeaker, tvMuteVideo, tvMuteVideoSpace, uikitToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which is why no field of a constructed
    // holder is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
