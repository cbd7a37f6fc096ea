/*
 * Gives typed access to 27 views of one inflated layout, resolved once, including three
 * NERtcVideoView surfaces, two ConstraintLayout Group helpers and a UIKitToolbar. Both inflate
 * overloads end in bind. bind resolves the ids one after another in a fixed order. It throws on
 * the first absent id, or else hands all found views to the private constructor in one call. No
 * state is kept besides the final view references set there, so the lookup cost is paid once, in
 * bind.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.hl.uikit.image.UIKitRoundImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.prirevio.im.R;

/**
 * Typed handles to the id'd views of the prirevio_im_my_activity_p2p_call layout. Instances come only
 * from bind, which checks every id first, so each public field is non-null. Removing or renaming
 * one of these ids in the layout makes bind throw rather than leave a field null.
 */
public final class PrirevioImMyActivityP2pCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException, after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group audioCalledOperationGroup;

  @NonNull
  public final TextView audioHangUp;

  @NonNull
  public final TextView calledVideo2Audio;

  @NonNull
  public final ImageView ivAudioAccept;

  @NonNull
  public final ImageView ivAudioReject;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final UIKitRoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llOnTheAudioCallOperation;

  /**
   * Typed as ConstraintLayout, unlike llOnTheAudioCallOperation. The layout element must be a
   * ConstraintLayout or a subclass, because the assignment in bind casts the found view to this
   * type.
   */
  @NonNull
  public final ConstraintLayout llOnTheVideoCallOperation;

  @NonNull
  public final ConstraintLayout llVideoCalledOperation;

  @NonNull
  public final TextView onCallVideo2Audio;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAudioAcceptTip;

  @NonNull
  public final TextView tvAudioRejectDesc;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvConnectingTip;

  /**
   * Mapped from the underscore id tv_mute_audio, and tvMuteSpeaker below from tv_mute_speaker. The
   * lookup in bind uses those ids, not the field names.
   */
  @NonNull
  public final TextView tvMuteAudio;

  @NonNull
  public final TextView tvMuteSpeaker;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final TextView videoAccept;

  @NonNull
  public final TextView videoHangUp;

  @NonNull
  public final TextView videoReject;

  /**
   * Three separate NERtcVideoView fields follow: videoViewLocalBig, videoViewLocalSmall and
   * videoViewRemote. bind finds each through its own id.
   */
  @NonNull
  public final NERtcVideoView videoViewLocalBig;

  @NonNull
  public final NERtcVideoView videoViewLocalSmall;

  @NonNull
  public final NERtcVideoView videoViewRemote;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order must match the call in
   * bind exactly: 13 parameters are TextView, so swapping two of them would still compile but
   * point a field at the wrong view.
   */
  private PrirevioImMyActivityP2pCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group audioCalledOperationGroup, @NonNull TextView audioHangUp,
      @NonNull TextView calledVideo2Audio, @NonNull ImageView ivAudioAccept,
      @NonNull ImageView ivAudioReject, @NonNull ImageView ivSwitchCamera,
      @NonNull UIKitRoundImageView ivUserAvatar, @NonNull LinearLayout llOnTheAudioCallOperation,
      @NonNull ConstraintLayout llOnTheVideoCallOperation,
      @NonNull ConstraintLayout llVideoCalledOperation, @NonNull TextView onCallVideo2Audio,
      @NonNull View statusView, @NonNull TextView tvAudioAcceptTip,
      @NonNull TextView tvAudioRejectDesc, @NonNull TextView tvCallTip,
      @NonNull TextView tvConnectingTip, @NonNull TextView tvMuteAudio,
      @NonNull TextView tvMuteSpeaker, @NonNull TextView tvUserName,
      @NonNull UIKitToolbar uikitToolbar, @NonNull Group userInfoGroup,
      @NonNull TextView videoAccept, @NonNull TextView videoHangUp, @NonNull TextView videoReject,
      @NonNull NERtcVideoView videoViewLocalBig, @NonNull NERtcVideoView videoViewLocalSmall,
      @NonNull NERtcVideoView videoViewRemote) {
    this.rootView = rootView;
    this.audioCalledOperationGroup = audioCalledOperationGroup;
    this.audioHangUp = audioHangUp;
    this.calledVideo2Audio = calledVideo2Audio;
    this.ivAudioAccept = ivAudioAccept;
    this.ivAudioReject = ivAudioReject;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivUserAvatar = ivUserAvatar;
    this.llOnTheAudioCallOperation = llOnTheAudioCallOperation;
    this.llOnTheVideoCallOperation = llOnTheVideoCallOperation;
    this.llVideoCalledOperation = llVideoCalledOperation;
    this.onCallVideo2Audio = onCallVideo2Audio;
    this.statusView = statusView;
    this.tvAudioAcceptTip = tvAudioAcceptTip;
    this.tvAudioRejectDesc = tvAudioRejectDesc;
    this.tvCallTip = tvCallTip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvMuteAudio = tvMuteAudio;
    this.tvMuteSpeaker = tvMuteSpeaker;
    this.tvUserName = tvUserName;
    this.uikitToolbar = uikitToolbar;
    this.userInfoGroup = userInfoGroup;
    this.videoAccept = videoAccept;
    this.videoHangUp = videoHangUp;
    this.videoReject = videoReject;
    this.videoViewLocalBig = videoViewLocalBig;
    this.videoViewLocalSmall = videoViewLocalSmall;
    this.videoViewRemote = videoViewRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout through the
    // covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static PrirevioImMyActivityP2pCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImMyActivityP2pCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets parent generate the root's
    // LayoutParams. Attaching is then done by hand, so bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.prirevio_im_my_activity_p2p_call, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the new view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PrirevioImMyActivityP2pCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it holds exactly the id that failed.
      // For example, if only status_view is absent, eleven lookups pass, the twelfth breaks, and
      // the message names status_view.
      id = R.id.audioCalledOperationGroup;
      // findChildViewById returns whatever type the variable expects. A view with this id but
      // another class throws ClassCastException on this assignment instead of yielding null.
      Group audioCalledOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioCalledOperationGroup == null) {
        break missingId;
      }

      id = R.id.audioHangUp;
      TextView audioHangUp = ViewBindings.findChildViewById(rootView, id);
      if (audioHangUp == null) {
        break missingId;
      }

      id = R.id.calledVideo2Audio;
      TextView calledVideo2Audio = ViewBindings.findChildViewById(rootView, id);
      if (calledVideo2Audio == null) {
        break missingId;
      }

      id = R.id.ivAudioAccept;
      ImageView ivAudioAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAccept == null) {
        break missingId;
      }

      id = R.id.ivAudioReject;
      ImageView ivAudioReject = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioReject == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      UIKitRoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llOnTheAudioCallOperation;
      LinearLayout llOnTheAudioCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheAudioCallOperation == null) {
        break missingId;
      }

      id = R.id.llOnTheVideoCallOperation;
      ConstraintLayout llOnTheVideoCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheVideoCallOperation == null) {
        break missingId;
      }

      id = R.id.llVideoCalledOperation;
      ConstraintLayout llVideoCalledOperation = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCalledOperation == null) {
        break missingId;
      }

      id = R.id.onCallVideo2Audio;
      TextView onCallVideo2Audio = ViewBindings.findChildViewById(rootView, id);
      if (onCallVideo2Audio == null) {
        break missingId;
      }

      // The layout id is status_view, spelled differently from the field statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAudioAcceptTip;
      TextView tvAudioAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvAudioRejectDesc;
      TextView tvAudioRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvCallTip;
      TextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingTip == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Looked up under uikit_toolbar. As at every step, a null here skips all later lookups, so
      // only the first missing id is ever reported.
      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.videoAccept;
      TextView videoAccept = ViewBindings.findChildViewById(rootView, id);
      if (videoAccept == null) {
        break missingId;
      }

      id = R.id.videoHangUp;
      TextView videoHangUp = ViewBindings.findChildViewById(rootView, id);
      if (videoHangUp == null) {
        break missingId;
      }

      id = R.id.videoReject;
      TextView videoReject = ViewBindings.findChildViewById(rootView, id);
      if (videoReject == null) {
        break missingId;
      }

      id = R.id.videoViewLocalBig;
      NERtcVideoView videoViewLocalBig = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLocalBig == null) {
        break missingId;
      }

      id = R.id.videoViewLocalSmall;
      NERtcVideoView videoViewLocalSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLocalSmall == null) {
        break missingId;
      }

      id = R.id.videoViewRemote;
      NERtcVideoView videoViewRemote = ViewBindings.findChildViewById(rootView, id);
      if (videoViewRemote == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast to ConstraintLayout is the last step
      // that can fail.
      return new PrirevioImMyActivityP2pCallBinding((ConstraintLayout) rootView,
          audioCalledOperationGroup, audioHangUp, calledVideo2Audio, ivAudioAccept, ivAudioReject,
          ivSwitchCamera, ivUserAvatar, llOnTheAudioCallOperation, llOnTheVideoCallOperation,
          llVideoCalledOperation, onCallVideo2Audio, statusView, tvAudioAcceptTip, tvAudioRejectDesc,
          tvCallTip, tvConnectingTip, tvMuteAudio, tvMuteSpeaker, tvUserName, uikitToolbar,
          userInfoGroup, videoAccept, videoHangUp, videoReject, videoViewLocalBig,
          videoViewLocalSmall, videoViewRemote);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
