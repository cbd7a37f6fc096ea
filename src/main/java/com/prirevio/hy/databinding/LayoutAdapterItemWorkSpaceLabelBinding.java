/*
 * Binds the workspace label item layout to typed fields: a text view for the label and an image
 * view. Both inflate methods load the layout and lead to bind. bind finds the two children once
 * and builds the binding through the private constructor, throwing if either is missing.
 */
package com.prirevio.hy.databinding;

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

import com.prirevio.hy.R;

/**
 * 分区名称
 */
public final class LayoutAdapterItemWorkSpaceLabelBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind through a LinearLayout cast, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterItemWorkSpaceLabel;

  @NonNull
  public final ImageView adapterItemWorkSpaceManager;

  private LayoutAdapterItemWorkSpaceLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterItemWorkSpaceLabel,
      @NonNull ImageView adapterItemWorkSpaceManager) {
    this.rootView = rootView;
    this.adapterItemWorkSpaceLabel = adapterItemWorkSpaceLabel;
    this.adapterItemWorkSpaceManager = adapterItemWorkSpaceManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the item root. The parent is used only for layout
    // params unless attachToParent is true, and then it must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so when the label text is missing, the exception names the
    // label id and the image view is not searched.
    missingId: {
      id = R.id.adapter_item_work_space_label;
      TextView adapterItemWorkSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceLabel == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_manager;
      ImageView adapterItemWorkSpaceManager = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceManager == null) {
        break missingId;
      }

      return new LayoutAdapterItemWorkSpaceLabelBinding((LinearLayout) rootView,
          adapterItemWorkSpaceLabel, adapterItemWorkSpaceManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
