/*
 * Holds typed references to the five required children of a LinearLayout-rooted layout: four
 * TextViews and one ImageView. Inflate builds the tree and forwards it to bind, which alone calls
 * the private constructor, so any instance has every field set. A missing child ends in a
 * NullPointerException whose message carries the id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

public final class UmLayoutPopTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsPopCancel;

  @NonNull
  public final ImageView tipsPopClose;

  @NonNull
  public final TextView tipsPopContent;

  @NonNull
  public final TextView tipsPopSure;

  @NonNull
  public final TextView tipsPopTitle;

  /**
   * All six arguments are stored as given; their non-null status comes from bind's checks, not
   * from this constructor.
   */
  private UmLayoutPopTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsPopCancel,
      @NonNull ImageView tipsPopClose, @NonNull TextView tipsPopContent,
      @NonNull TextView tipsPopSure, @NonNull TextView tipsPopTitle) {
    this.rootView = rootView;
    this.tipsPopCancel = tipsPopCancel;
    this.tipsPopClose = tipsPopClose;
    this.tipsPopContent = tipsPopContent;
    this.tipsPopSure = tipsPopSure;
    this.tipsPopTitle = tipsPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmLayoutPopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmLayoutPopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams derived from the
    // parent and returns the root itself. Attaching afterwards keeps the binding pointed at the
    // root rather than at the parent.
    View root = inflater.inflate(R.layout.um_layout_pop_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmLayoutPopTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tips_pop_cancel;
      TextView tipsPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopCancel == null) {
        break missingId;
      }

      id = R.id.tips_pop_close;
      // tipsPopClose is the only ImageView. If this id sits on a view of another type, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      ImageView tipsPopClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopClose == null) {
        break missingId;
      }

      id = R.id.tips_pop_content;
      TextView tipsPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopContent == null) {
        break missingId;
      }

      id = R.id.tips_pop_sure;
      TextView tipsPopSure = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopSure == null) {
        break missingId;
      }

      id = R.id.tips_pop_title;
      TextView tipsPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UmLayoutPopTipsBinding((LinearLayout) rootView, tipsPopCancel, tipsPopClose,
          tipsPopContent, tipsPopSure, tipsPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
