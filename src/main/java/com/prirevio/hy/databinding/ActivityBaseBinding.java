/*
 * Binds the activity_base layout and exposes fourteen public view fields plus the root. inflate
 * builds the tree and passes its root to bind, which looks up thirteen children by id in a fixed
 * order and hands them all to the private constructor. The first absent id stops the lookups and
 * is thrown as a NullPointerException naming that resource. The remaining field, relLayoutBase, is
 * not looked up but taken from the root, so it and getRoot refer to the same RelativeLayout.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.view.progress.ProgressBarLayout;
import com.prirevio.hy.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroudView;

  /**
   * Typed as a plain View, as is errorLayout, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final FrameLayout fraLayoutContent;

  @NonNull
  public final RelativeLayout fraLayoutHeadView;

  @NonNull
  public final ImageView imageBackIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ProgressBarLayout loadBarLayout;

  /**
   * The same object as rootView. bind fills it by casting the root, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout relLayoutBase;

  @NonNull
  public final TextView titleBarLine;

  @NonNull
  public final RelativeLayout tvBaseBack;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTabTitle;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroudView, @NonNull View emptyLayout, @NonNull View errorLayout,
      @NonNull FrameLayout fraLayoutContent, @NonNull RelativeLayout fraLayoutHeadView,
      @NonNull ImageView imageBackIcon, @NonNull ImageView ivMenu,
      @NonNull LinearLayout layoutMenu, @NonNull ProgressBarLayout loadBarLayout,
      @NonNull RelativeLayout relLayoutBase, @NonNull TextView titleBarLine,
      @NonNull RelativeLayout tvBaseBack, @NonNull TextView tvMenu, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.backgroudView = backgroudView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.fraLayoutHeadView = fraLayoutHeadView;
    this.imageBackIcon = imageBackIcon;
    this.ivMenu = ivMenu;
    this.layoutMenu = layoutMenu;
    this.loadBarLayout = loadBarLayout;
    this.relLayoutBase = relLayoutBase;
    this.titleBarLine = titleBarLine;
    this.tvBaseBack = tvBaseBack;
    this.tvMenu = tvMenu;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the returned root is the layout's own
    // RelativeLayout. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups follow this order, from backgroud_view first to tv_tab_title last. If both
    // layout_menu and tv_menu were absent, the message would name layout_menu, because the block
    // is left at the first miss.
    missingId: {
      id = R.id.backgroud_view;
      FrameLayout backgroudView = ViewBindings.findChildViewById(rootView, id);
      if (backgroudView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      id = R.id.fraLayoutHeadView;
      RelativeLayout fraLayoutHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutHeadView == null) {
        break missingId;
      }

      id = R.id.image_back_icon;
      ImageView imageBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.load_bar_layout;
      // The generic lookup casts to ProgressBarLayout here. A view with this id of another type
      // therefore throws ClassCastException instead of being reported as missing.
      ProgressBarLayout loadBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadBarLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated. The cast needs the root to be
      // a RelativeLayout.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      id = R.id.title_bar_line;
      TextView titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.tv_base_back;
      RelativeLayout tvBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relLayoutBase.
      return new ActivityBaseBinding((RelativeLayout) rootView, backgroudView, emptyLayout,
          errorLayout, fraLayoutContent, fraLayoutHeadView, imageBackIcon, ivMenu, layoutMenu,
          loadBarLayout, relLayoutBase, titleBarLine, tvBaseBack, tvMenu, tvTabTitle);
    }
    // Only a break reaches here, so id holds the failed lookup's id, and getResourceName converts
    // it to text ending in id/tv_menu, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
