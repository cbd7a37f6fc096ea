/*
 * Binds the single-image recommendation item layout: the root plus eight child views, including
 * one image slot. inflate builds the tree from
 * R.layout.item_home_single_image_information_recommend and then calls bind. bind resolves the
 * children in a fixed order and either returns a fully populated instance or throws on the first
 * missing ID, so no field is ever left null.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.hy.R;

public final class ItemHomeSingleImageInformationRecommendBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the root to ConstraintLayout, so the layout's outer view
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final TextView itemIndustryName;

  @NonNull
  public final TextView itemPublishTime;

  @NonNull
  public final TextView itemPublishUserName;

  @NonNull
  public final TextView itemReadCount;

  /**
   * Only one image slot is looked up here, so this class also fits a layout that has just ivImage.
   * A layout without it still fails in bind.
   */
  @NonNull
  public final UIKitRoundImageView ivImage;

  @NonNull
  public final UIKitDividerView line;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSingleImageInformationRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomInfoLayout, @NonNull TextView itemIndustryName,
      @NonNull TextView itemPublishTime, @NonNull TextView itemPublishUserName,
      @NonNull TextView itemReadCount, @NonNull UIKitRoundImageView ivImage,
      @NonNull UIKitDividerView line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.itemIndustryName = itemIndustryName;
    this.itemPublishTime = itemPublishTime;
    this.itemPublishUserName = itemPublishUserName;
    this.itemReadCount = itemReadCount;
    this.ivImage = ivImage;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSingleImageInformationRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSingleImageInformationRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the addView call below
    // does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_single_image_information_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSingleImageInformationRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The label gives every failed lookup a single exit. The return inside the block runs only
    // after all eight lookups succeed.
    missingId: {
      id = R.id.bottom_info_layout;
      LinearLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_industry_name;
      TextView itemIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (itemIndustryName == null) {
        break missingId;
      }

      id = R.id.item_publish_time;
      TextView itemPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPublishTime == null) {
        break missingId;
      }

      id = R.id.item_publish_user_name;
      TextView itemPublishUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemPublishUserName == null) {
        break missingId;
      }

      id = R.id.item_read_count;
      TextView itemReadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemReadCount == null) {
        break missingId;
      }

      id = R.id.ivImage;
      UIKitRoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      UIKitDividerView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; swapping two views of the same type,
      // such as two TextViews, would still compile but would bind them to the wrong fields.
      return new ItemHomeSingleImageInformationRecommendBinding((ConstraintLayout) rootView,
          bottomInfoLayout, itemIndustryName, itemPublishTime, itemPublishUserName, itemReadCount,
          ivImage, line, tvTitle);
    }
    // id still holds the lookup that failed, so the exception names that exact view, for example
    // the line divider if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
