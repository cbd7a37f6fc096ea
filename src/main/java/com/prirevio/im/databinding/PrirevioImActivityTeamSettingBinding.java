/*
 * Binds the team-setting activity layout, whose root is a ConstraintLayout, to thirteen typed view
 * fields. The two inflate methods build the tree and delegate to bind; bind can also be applied
 * directly to a view inflated by other code. bind checks each id in a fixed order and stops at the
 * first view that is missing. When none is missing, it hands every view to the private
 * constructor, which stores them in final fields. A binding therefore exists only when the whole
 * layout matched, and it never changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class PrirevioImActivityTeamSettingBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a ConstraintLayout. The caller puts this view on
   * screen, for example with setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivBackMy;

  @NonNull
  public final UIKitRoundImageView ivHead;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout llManage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUser;

  /**
   * Called only from bind once all thirteen views are known to be non-null, so no checks are
   * repeated here.
   */
  private PrirevioImActivityTeamSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clUser,
      @NonNull ImageView ivBackMy, @NonNull UIKitRoundImageView ivHead,
      @NonNull ImageView ivNotify, @NonNull ImageView ivTop, @NonNull ConstraintLayout llManage,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvNumber, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clUser = clUser;
    this.ivBackMy = ivBackMy;
    this.ivHead = ivHead;
    this.ivNotify = ivNotify;
    this.ivTop = ivTop;
    this.llManage = llManage;
    this.recyclerview = recyclerview;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same root object on every call, so the view hierarchy is shared with whoever
   * displays it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then has no layout params
   * from a container.
   */
  @NonNull
  public static PrirevioImActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because addView below is called on it
   * unconditionally.
   */
  @NonNull
  public static PrirevioImActivityTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root and not
    // parent. If true were passed here, bind would receive parent and its root cast would be
    // checked against the wrong view.
    View root = inflater.inflate(R.layout.prirevio_im_activity_team_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout, or the cast at the end throws ClassCastException;
   * its descendants must carry every id below.
   */
  @NonNull
  public static PrirevioImActivityTeamSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_back_my;
      ImageView ivBackMy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMy == null) {
        break missingId;
      }

      id = R.id.iv_head;
      UIKitRoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The view with id ll_manage must be a ConstraintLayout; a view of another class fails this
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.ll_manage;
      ConstraintLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Only reached when every lookup found a view, so all constructor arguments are non-null.
      return new PrirevioImActivityTeamSettingBinding((ConstraintLayout) rootView, clTitle, clUser,
          ivBackMy, ivHead, ivNotify, ivTop, llManage, recyclerview, tvDelete, tvName, tvNickname,
          tvNumber, tvUser);
    }
    // Example: if cl_title and cl_user are found but iv_back_my is absent, id still holds
    // R.id.iv_back_my. The message then ends in id/iv_back_my, and the ten lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
