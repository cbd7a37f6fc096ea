/*
 * Binds ten child views of one layout into a holder whose root is a ConstraintLayout. The ten are
 * four image views, four text views, a nested ConstraintLayout and a toolbar. Creation runs from
 * inflate into bind, or through bind alone on a tree that already exists. bind checks the ids in a
 * fixed order and stops at the first missing one. It then either constructs the holder or throws
 * with that id's resource name.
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

import com.hl.uikit.UIKitToolbar;
import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

/**
 * Holds the ten views of layout prirevio_im_activity_p2p_setting. An instance exists only when all
 * ten are found under the root.
 */
public final class PrirevioImActivityP2pSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and cast from the root passed to bind, so that root must itself
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root and found by id cl_user; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAdd;

  /**
   * bind casts the lookup result for iv_head to UIKitRoundImageView, so a plain ImageView under
   * that id throws ClassCastException.
   */
  @NonNull
  public final UIKitRoundImageView ivHead;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  /**
   * Private: instances come only from bind, after all ten lookups returned views.
   */
  private PrirevioImActivityP2pSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivAdd,
      @NonNull UIKitRoundImageView ivHead, @NonNull ImageView ivNotify, @NonNull ImageView ivTop,
      @NonNull TextView tvName, @NonNull TextView tvNotify, @NonNull TextView tvSearch,
      @NonNull TextView tvTop, @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.ivNotify = ivNotify;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.tvNotify = tvNotify;
    this.tvSearch = tvSearch;
    this.tvTop = tvTop;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the inflated root stays detached.
   */
  @NonNull
  public static PrirevioImActivityP2pSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; when attachToParent is true it is added afterwards
   * with addView, which requires a non-null parent.
   */
  @NonNull
  public static PrirevioImActivityP2pSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_activity_p2p_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_top is missing, four lookups have succeeded and id is R.id.iv_top at the break. The five
   * later lookups are skipped, and the exception names iv_top.
   */
  @NonNull
  public static PrirevioImActivityP2pSettingBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new PrirevioImActivityP2pSettingBinding((ConstraintLayout) rootView, clUser, ivAdd,
          ivHead, ivNotify, ivTop, tvName, tvNotify, tvSearch, tvTop, uikitToolbar);
    }
    // Maps the failing id to its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
