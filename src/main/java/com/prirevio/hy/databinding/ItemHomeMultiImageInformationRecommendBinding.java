/*
 * Holds typed references to the root and ten child views of the multi-image recommendation item
 * layout, so callers can fill them without doing their own ID lookups. Either inflate overload
 * builds the tree from R.layout.item_home_multi_image_information_recommend and hands it to bind.
 * bind looks up each required child by ID in a fixed order and fails on the first one it cannot
 * find. Every field is final, so an instance stays tied to the one tree it was bound to.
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

public final class ItemHomeMultiImageInformationRecommendBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires. Its
   * ConstraintLayout type matches the cast made in bind.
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
   * The three image slots are bound one by one as ivImage, ivImage2 and ivImage3. bind requires
   * all three, so a layout with fewer of them fails instead of leaving a field null.
   */
  @NonNull
  public final UIKitRoundImageView ivImage;

  @NonNull
  public final UIKitRoundImageView ivImage2;

  @NonNull
  public final UIKitRoundImageView ivImage3;

  @NonNull
  public final UIKitDividerView line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private ItemHomeMultiImageInformationRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomInfoLayout, @NonNull TextView itemIndustryName,
      @NonNull TextView itemPublishTime, @NonNull TextView itemPublishUserName,
      @NonNull TextView itemReadCount, @NonNull UIKitRoundImageView ivImage,
      @NonNull UIKitRoundImageView ivImage2, @NonNull UIKitRoundImageView ivImage3,
      @NonNull UIKitDividerView line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.itemIndustryName = itemIndustryName;
    this.itemPublishTime = itemPublishTime;
    this.itemPublishUserName = itemPublishUserName;
    this.itemReadCount = itemReadCount;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached to anything.
   */
  @NonNull
  public static ItemHomeMultiImageInformationRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMultiImageInformationRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only supplies layout params. The
    // explicit addView below does the attaching, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_multi_image_information_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMultiImageInformationRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path after this block, so reaching the return
    // inside it means all ten children were found.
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

      id = R.id.ivImage2;
      UIKitRoundImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      UIKitRoundImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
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

      // The cast expects the layout's outermost view to be a ConstraintLayout; any other root type
      // throws ClassCastException before a binding is built.
      return new ItemHomeMultiImageInformationRecommendBinding((ConstraintLayout) rootView,
          bottomInfoLayout, itemIndustryName, itemPublishTime, itemPublishUserName, itemReadCount,
          ivImage, ivImage2, ivImage3, line, tvTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // item_read_count is absent, the first four lookups succeed and the message ends with that
    // ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
