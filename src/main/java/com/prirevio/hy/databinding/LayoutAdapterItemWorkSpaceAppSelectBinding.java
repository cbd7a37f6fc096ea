/*
 * Binds the app-select list item layout to typed fields: a round app icon and four text views for
 * label, line, name and to-add. The two inflate methods load the layout and pass its root to bind,
 * which also accepts a view inflated by other means. bind looks up each child once and throws if
 * one is absent. Otherwise it builds the binding through the private constructor, whose fields
 * then stay fixed.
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

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

/**
 * 应用编辑
 */
public final class LayoutAdapterItemWorkSpaceAppSelectBinding implements ViewBinding {
  /**
   * The view passed to bind, after a LinearLayout cast. Any other root type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView adapterItemWorkSpaceSelectAppIcon;

  @NonNull
  public final TextView adapterItemWorkSpaceSelectAppLabel;

  /**
   * Typed as TextView like the label, name and to-add views. The layout must declare a TextView or
   * subclass for this id, or the typed lookup in bind fails.
   */
  @NonNull
  public final TextView adapterItemWorkSpaceSelectAppLine;

  @NonNull
  public final TextView adapterItemWorkSpaceSelectAppName;

  @NonNull
  public final TextView adapterItemWorkSpaceSelectAppToAdd;

  private LayoutAdapterItemWorkSpaceAppSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView adapterItemWorkSpaceSelectAppIcon,
      @NonNull TextView adapterItemWorkSpaceSelectAppLabel,
      @NonNull TextView adapterItemWorkSpaceSelectAppLine,
      @NonNull TextView adapterItemWorkSpaceSelectAppName,
      @NonNull TextView adapterItemWorkSpaceSelectAppToAdd) {
    this.rootView = rootView;
    this.adapterItemWorkSpaceSelectAppIcon = adapterItemWorkSpaceSelectAppIcon;
    this.adapterItemWorkSpaceSelectAppLabel = adapterItemWorkSpaceSelectAppLabel;
    this.adapterItemWorkSpaceSelectAppLine = adapterItemWorkSpaceSelectAppLine;
    this.adapterItemWorkSpaceSelectAppName = adapterItemWorkSpaceSelectAppName;
    this.adapterItemWorkSpaceSelectAppToAdd = adapterItemWorkSpaceSelectAppToAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root. The optional addView below
    // attaches it only when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With five lookups, id always holds the one that just failed. For example, if line and to-add
    // are both missing, the icon and label lookups succeed, the block exits at line, and the
    // message names the line id.
    missingId: {
      id = R.id.adapter_item_work_space_select_app_icon;
      RoundImageView adapterItemWorkSpaceSelectAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceSelectAppIcon == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_select_app_label;
      TextView adapterItemWorkSpaceSelectAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceSelectAppLabel == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_select_app_line;
      TextView adapterItemWorkSpaceSelectAppLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceSelectAppLine == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_select_app_name;
      TextView adapterItemWorkSpaceSelectAppName = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceSelectAppName == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_select_app_to_add;
      TextView adapterItemWorkSpaceSelectAppToAdd = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceSelectAppToAdd == null) {
        break missingId;
      }

      return new LayoutAdapterItemWorkSpaceAppSelectBinding((LinearLayout) rootView,
          adapterItemWorkSpaceSelectAppIcon, adapterItemWorkSpaceSelectAppLabel,
          adapterItemWorkSpaceSelectAppLine, adapterItemWorkSpaceSelectAppName,
          adapterItemWorkSpaceSelectAppToAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
