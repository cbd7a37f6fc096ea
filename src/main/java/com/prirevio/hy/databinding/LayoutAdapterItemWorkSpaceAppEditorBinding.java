/*
 * Binds the app-editor list item layout to typed fields, so callers reach its action image, round
 * app icon and name text without doing their own lookups. Both inflate methods end in bind, and
 * bind can also be handed a view inflated elsewhere. bind finds all three children once and passes
 * them to the private constructor. The object then just holds those references, and getRoot
 * returns the LinearLayout root.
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
import com.prirevio.hy.wigget.RoundImageView;

/**
 * 应用编辑
 */
public final class LayoutAdapterItemWorkSpaceAppEditorBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a LinearLayout cast, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemWorkSpaceEditorAppAction;

  @NonNull
  public final RoundImageView adapterItemWorkSpaceEditorAppIcon;

  @NonNull
  public final TextView adapterItemWorkSpaceEditorAppName;

  private LayoutAdapterItemWorkSpaceAppEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemWorkSpaceEditorAppAction,
      @NonNull RoundImageView adapterItemWorkSpaceEditorAppIcon,
      @NonNull TextView adapterItemWorkSpaceEditorAppName) {
    this.rootView = rootView;
    this.adapterItemWorkSpaceEditorAppAction = adapterItemWorkSpaceEditorAppAction;
    this.adapterItemWorkSpaceEditorAppIcon = adapterItemWorkSpaceEditorAppIcon;
    this.adapterItemWorkSpaceEditorAppName = adapterItemWorkSpaceEditorAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below, so bind always receives the item root and not the parent. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_app_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. If the
    // icon is absent, for example, id is the icon id and the name is never searched.
    missingId: {
      id = R.id.adapter_item_work_space_editor_app_action;
      ImageView adapterItemWorkSpaceEditorAppAction = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceEditorAppAction == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_editor_app_icon;
      RoundImageView adapterItemWorkSpaceEditorAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceEditorAppIcon == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_editor_app_name;
      TextView adapterItemWorkSpaceEditorAppName = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceEditorAppName == null) {
        break missingId;
      }

      return new LayoutAdapterItemWorkSpaceAppEditorBinding((LinearLayout) rootView,
          adapterItemWorkSpaceEditorAppAction, adapterItemWorkSpaceEditorAppIcon,
          adapterItemWorkSpaceEditorAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
