/*
 * Binds the app-manager list item layout to typed fields: an action image, a round app icon, a
 * name text, a state image and a bordered RelativeLayout. Callers either inflate through one of
 * the two inflate methods, which both lead into bind, or pass an already inflated view to bind
 * directly. bind finds all five children once and throws if any is absent. The private constructor
 * only stores what it is given.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class LayoutAdapterItemWorkSpaceAppManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's root
   * element must be a LinearLayout or binding throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemWorkSpaceManagerAppAction;

  @NonNull
  public final RoundImageView adapterItemWorkSpaceManagerAppIcon;

  @NonNull
  public final TextView adapterItemWorkSpaceManagerAppName;

  @NonNull
  public final ImageView adapterItemWorkSpaceManagerAppState;

  /**
   * The view with this id in the layout must be a RelativeLayout or a subclass, because the
   * generic lookup in bind casts to this type.
   */
  @NonNull
  public final RelativeLayout adapterItemWorkSpaceManagerBorder;

  private LayoutAdapterItemWorkSpaceAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemWorkSpaceManagerAppAction,
      @NonNull RoundImageView adapterItemWorkSpaceManagerAppIcon,
      @NonNull TextView adapterItemWorkSpaceManagerAppName,
      @NonNull ImageView adapterItemWorkSpaceManagerAppState,
      @NonNull RelativeLayout adapterItemWorkSpaceManagerBorder) {
    this.rootView = rootView;
    this.adapterItemWorkSpaceManagerAppAction = adapterItemWorkSpaceManagerAppAction;
    this.adapterItemWorkSpaceManagerAppIcon = adapterItemWorkSpaceManagerAppIcon;
    this.adapterItemWorkSpaceManagerAppName = adapterItemWorkSpaceManagerAppName;
    this.adapterItemWorkSpaceManagerAppState = adapterItemWorkSpaceManagerAppState;
    this.adapterItemWorkSpaceManagerBorder = adapterItemWorkSpaceManagerBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the item
    // root for bind instead of the parent. A true attachToParent then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_item_work_space_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemWorkSpaceAppManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order action, icon, name, state, border, and id is updated before each
    // one. If both state and border are missing, the break happens at state and the message names
    // the state id.
    missingId: {
      id = R.id.adapter_item_work_space_manager_app_action;
      ImageView adapterItemWorkSpaceManagerAppAction = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceManagerAppAction == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_manager_app_icon;
      RoundImageView adapterItemWorkSpaceManagerAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceManagerAppIcon == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_manager_app_name;
      TextView adapterItemWorkSpaceManagerAppName = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceManagerAppName == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_manager_app_state;
      ImageView adapterItemWorkSpaceManagerAppState = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceManagerAppState == null) {
        break missingId;
      }

      id = R.id.adapter_item_work_space_manager_border;
      RelativeLayout adapterItemWorkSpaceManagerBorder = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemWorkSpaceManagerBorder == null) {
        break missingId;
      }

      return new LayoutAdapterItemWorkSpaceAppManagerBinding((LinearLayout) rootView,
          adapterItemWorkSpaceManagerAppAction, adapterItemWorkSpaceManagerAppIcon,
          adapterItemWorkSpaceManagerAppName, adapterItemWorkSpaceManagerAppState,
          adapterItemWorkSpaceManagerBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
