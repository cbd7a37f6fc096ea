/*
 * Wraps the layout_adapter_item_enterprise_subtitle view tree and exposes its LinearLayout root
 * and four descendants: two TextViews, a CheckBox and a nested LinearLayout. The inflate overloads
 * build the tree and pass it to bind, which looks each child up by ID and is the only caller of
 * the private constructor.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class LayoutAdapterItemEnterpriseSubtitleBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it comes from casting bind's argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEnterpriseSubtitle;

  /**
   * Bound to item_enterprise_subtitle_default_check_box; the assignment in bind throws
   * ClassCastException if that ID sits on a view that is not a CheckBox.
   */
  @NonNull
  public final CheckBox itemEnterpriseSubtitleDefaultCheckBox;

  @NonNull
  public final LinearLayout itemEnterpriseSubtitleDefaultLayout;

  @NonNull
  public final TextView itemEnterpriseSubtitleDefaultText;

  private LayoutAdapterItemEnterpriseSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEnterpriseSubtitle,
      @NonNull CheckBox itemEnterpriseSubtitleDefaultCheckBox,
      @NonNull LinearLayout itemEnterpriseSubtitleDefaultLayout,
      @NonNull TextView itemEnterpriseSubtitleDefaultText) {
    this.rootView = rootView;
    this.itemEnterpriseSubtitle = itemEnterpriseSubtitle;
    this.itemEnterpriseSubtitleDefaultCheckBox = itemEnterpriseSubtitleDefaultCheckBox;
    this.itemEnterpriseSubtitleDefaultLayout = itemEnterpriseSubtitleDefaultLayout;
    this.itemEnterpriseSubtitleDefaultText = itemEnterpriseSubtitleDefaultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_adapter_item_enterprise_subtitle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseSubtitleBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled break jumps straight to the throw, with id holding the ID of the first view not
    // found, in alphabetical order of ID name.
    missingId: {
      id = R.id.item_enterprise_subtitle;
      TextView itemEnterpriseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseSubtitle == null) {
        break missingId;
      }

      id = R.id.item_enterprise_subtitle_default_check_box;
      CheckBox itemEnterpriseSubtitleDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseSubtitleDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.item_enterprise_subtitle_default_layout;
      LinearLayout itemEnterpriseSubtitleDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseSubtitleDefaultLayout == null) {
        break missingId;
      }

      id = R.id.item_enterprise_subtitle_default_text;
      TextView itemEnterpriseSubtitleDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseSubtitleDefaultText == null) {
        break missingId;
      }

      return new LayoutAdapterItemEnterpriseSubtitleBinding((LinearLayout) rootView,
          itemEnterpriseSubtitle, itemEnterpriseSubtitleDefaultCheckBox,
          itemEnterpriseSubtitleDefaultLayout, itemEnterpriseSubtitleDefaultText);
    }
    // getResourceName gives the package:type/entry name of that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
