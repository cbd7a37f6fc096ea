/*
 * Binds the normal app-menu list item layout to typed fields: a round app icon, two text views and
 * a bordered RelativeLayout. The inflate methods load the layout and both go through bind, which
 * can also take a view inflated elsewhere. bind finds the four children once, and the private
 * constructor stores them. getRoot returns the LinearLayout root.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

/**
 * 应用菜单
 */
public final class LayoutAdapterItemWorkSpaceAppNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView adapterItemWorkSpaceAppIcon;

  @NonNull
  public final TextView adapterItemWorkSpaceAppName;

  @NonNull
  public final TextView adapterItemWorkSpaceAppNew;

  @NonNull
  public final RelativeLayout adapterItemWorkSpaceBorder;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field is
   * ever null on a returned object.
   */
  private LayoutAdapterItemWorkSpaceAppNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView adapterItemWorkSpaceAppIcon,
      @NonNull TextView adapterItemWorkSpaceAppName, @NonNull TextView adapterItemWorkSpaceAppNew,
      @NonNull RelativeLayout adapterItemWorkSpaceBorder) {
    this.rootView = rootView;
    this.adapterItemWorkSpaceAppIcon = adapterItemWorkSpaceAppIcon;
    this.adapterItemWorkSpaceAppName = adapterItemWorkSpaceAppName;
    this.adapterItemWorkSpaceAppNew = adapterItemWorkSpaceAppNew;
    this.adapterItemWorkSpaceBorder = adapterItemWorkSpaceBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the item root bind expects. When
    // attachToParent is true, the view is then added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_app_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being searched, so the exception reports the first of icon, name, new and
    // border that is missing. With only the border absent, three lookups succeed and the message
    // names the border id.
    missingId: {
      id = R.id.adapter_item_work_space_app_icon;
      RoundImageView adapterItemWorkSpaceAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceAppIcon == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_app_name;
      TextView adapterItemWorkSpaceAppName = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceAppName == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_app_new;
      TextView adapterItemWorkSpaceAppNew = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceAppNew == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_border;
      RelativeLayout adapterItemWorkSpaceBorder = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceBorder == null) {
        break missingId;
      }

      return new LayoutAdapterItemWorkSpaceAppNormalBinding((LinearLayout) rootView,
          adapterItemWorkSpaceAppIcon, adapterItemWorkSpaceAppName, adapterItemWorkSpaceAppNew,
          adapterItemWorkSpaceBorder);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
