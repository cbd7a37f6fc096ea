/*
 * Binds the user-detail activity layout, whose root is a LinearLayout, to seventeen typed view
 * fields. These include five MaterialButtons, several TextViews, a toolbar and a nested
 * LinearLayout. The inflate methods build the view tree and call bind; bind can also be given a
 * tree inflated elsewhere. bind checks each id in a fixed order and throws at the first view it
 * cannot find. Otherwise it passes all views to the private constructor. The fields are final, so
 * one binding object always refers to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hl.uikit.UIKitToolbar;
import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class PrirevioImActivityUserDetailBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addFriend;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MaterialButton deleteFriend;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final UIKitRoundImageView ivHead;

  @NonNull
  public final MaterialButton llCall;

  @NonNull
  public final MaterialButton llMsg;

  @NonNull
  public final MaterialButton llVideo;

  @NonNull
  public final MaterialButton llVoice;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserOrgan;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  /**
   * A second LinearLayout, separate from the root. It must be found below the root like every
   * other view here.
   */
  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Reached only from bind, which has already rejected any missing view; the constructor only
   * copies the seventeen arguments.
   */
  private PrirevioImActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addFriend, @NonNull ConstraintLayout clTitle,
      @NonNull MaterialButton deleteFriend, @NonNull ImageView ivGender,
      @NonNull UIKitRoundImageView ivHead, @NonNull MaterialButton llCall,
      @NonNull MaterialButton llMsg, @NonNull MaterialButton llVideo,
      @NonNull MaterialButton llVoice, @NonNull TextView tvCompany, @NonNull TextView tvEmail,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvUserOrgan, @NonNull UIKitToolbar uikitToolbar,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.clTitle = clTitle;
    this.deleteFriend = deleteFriend;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llCall = llCall;
    this.llMsg = llMsg;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserOrgan = tvUserOrgan;
    this.uikitToolbar = uikitToolbar;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Returns the stored root, the same instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone: no parent is used for layout params and nothing is attached.
   */
  @NonNull
  public static PrirevioImActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static PrirevioImActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false while still giving parent, so the inflater can size the root for parent but
    // return the layout root itself. With true it would return parent, and bind would search and
    // cast that container instead.
    View root = inflater.inflate(R.layout.prirevio_im_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws here after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * The view given must be a LinearLayout, or the cast at the end throws ClassCastException.
   * ViewBindings.findChildViewById searches the views under rootView, so an id set on rootView
   * itself is not matched.
   */
  @NonNull
  public static PrirevioImActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is updated before every lookup, so when a lookup fails and breaks out, id already names
    // the view that was not found.
    missingId: {
      id = R.id.add_friend;
      // Each lookup casts to the declared field type; a view of another class under the same id
      // throws ClassCastException here instead of being reported as missing.
      MaterialButton addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.delete_friend;
      MaterialButton deleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (deleteFriend == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      UIKitRoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The views with ids ll_call, ll_msg, ll_video and ll_voice must each be a MaterialButton
      // for these assignments to succeed.
      id = R.id.ll_call;
      MaterialButton llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      MaterialButton llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_video;
      MaterialButton llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      MaterialButton llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_organ;
      TextView tvUserOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrgan == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups returned a view; the cast then requires the root to
      // be a LinearLayout.
      return new PrirevioImActivityUserDetailBinding((LinearLayout) rootView, addFriend, clTitle,
          deleteFriend, ivGender, ivHead, llCall, llMsg, llVideo, llVoice, tvCompany, tvEmail,
          tvJob, tvName, tvPhone, tvUserOrgan, uikitToolbar, userInfoLayout);
    }
    // For example, if every view up to tv_phone is found but tv_user_organ is not, id holds
    // R.id.tv_user_organ. The resulting name ends in id/tv_user_organ, and uikit_toolbar and
    // user_info_layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
