/*
 * Binds the text-only recommendation item layout. It looks up the publishing details, a divider
 * and a title under a LinearLayout root, with no image or bottom-info container. inflate builds
 * the tree from R.layout.item_home_text_information_recommend and passes it to bind. bind checks
 * each of the six children in order and throws on the first one missing.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.prirevio.hy.R;

public final class ItemHomeTextInformationRecommendBinding implements ViewBinding {
  /**
   * This layout's outer view is a LinearLayout, not a ConstraintLayout, and the cast in bind
   * relies on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIndustryName;

  @NonNull
  public final TextView itemPublishTime;

  @NonNull
  public final TextView itemPublishUserName;

  @NonNull
  public final TextView itemReadCount;

  @NonNull
  public final UIKitDividerView line;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTextInformationRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIndustryName, @NonNull TextView itemPublishTime,
      @NonNull TextView itemPublishUserName, @NonNull TextView itemReadCount,
      @NonNull UIKitDividerView line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemIndustryName = itemIndustryName;
    this.itemPublishTime = itemPublishTime;
    this.itemPublishUserName = itemPublishUserName;
    this.itemReadCount = itemReadCount;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTextInformationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTextInformationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself. The addView below does
    // it instead, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_text_information_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTextInformationRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The six lookups run in declaration order, and each one overwrites id first, so a break
    // leaves id pointing at the child that was not found.
    missingId: {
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when
      // every child lookup succeeded.
      return new ItemHomeTextInformationRecommendBinding((LinearLayout) rootView, itemIndustryName,
          itemPublishTime, itemPublishUserName, itemReadCount, line, tvTitle);
    }
    // Runs only on a break. getResourceName turns the numeric ID into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
