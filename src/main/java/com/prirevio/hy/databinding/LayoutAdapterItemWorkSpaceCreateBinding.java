/*
 * Binds the workspace create-item layout, which holds two text views, to typed fields. inflate
 * loads the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * finds both text views and builds the binding through the private constructor, throwing if either
 * is absent.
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

/**
 * 创建分区, 分区管理
 */
public final class LayoutAdapterItemWorkSpaceCreateBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWorkSpaceCreate;

  @NonNull
  public final TextView itemWorkSpaceGroupManager;

  private LayoutAdapterItemWorkSpaceCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWorkSpaceCreate, @NonNull TextView itemWorkSpaceGroupManager) {
    this.rootView = rootView;
    this.itemWorkSpaceCreate = itemWorkSpaceCreate;
    this.itemWorkSpaceGroupManager = itemWorkSpaceGroupManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind. An attachToParent of true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so if the create view is missing, the message names it
    // and the group-manager view is never searched.
    missingId: {
      id = R.id.item_work_space_create;
      TextView itemWorkSpaceCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkSpaceCreate == null) {
        break missingId;
      }

      id = R.id.item_work_space_group_manager;
      TextView itemWorkSpaceGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkSpaceGroupManager == null) {
        break missingId;
      }

      return new LayoutAdapterItemWorkSpaceCreateBinding((LinearLayout) rootView,
          itemWorkSpaceCreate, itemWorkSpaceGroupManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
