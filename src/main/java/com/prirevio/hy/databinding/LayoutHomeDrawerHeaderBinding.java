/*
 * Binds the drawer header layout: its root LinearLayout plus two ImageViews, a RoundImageView and
 * two TextViews, held in final fields. The inflate overloads inflate the layout and delegate to
 * bind. bind finds the five children in declaration order and builds the instance only when each
 * is present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class LayoutHomeDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerCode;

  @NonNull
  public final ImageView drawerScan;

  @NonNull
  public final RoundImageView drawerUserIcon;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final TextView drawerUserPosition;

  private LayoutHomeDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerCode, @NonNull ImageView drawerScan,
      @NonNull RoundImageView drawerUserIcon, @NonNull TextView drawerUserName,
      @NonNull TextView drawerUserPosition) {
    this.rootView = rootView;
    this.drawerCode = drawerCode;
    this.drawerScan = drawerScan;
    this.drawerUserIcon = drawerUserIcon;
    this.drawerUserName = drawerUserName;
    this.drawerUserPosition = drawerUserPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned view is this layout's root. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDrawerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with drawer_code, drawer_scan and drawer_user_icon found but drawer_user_name
    // absent, id holds drawer_user_name's id on the break. drawer_user_position is never looked
    // up, and the message names drawer_user_name.
    missingId: {
      id = R.id.drawer_code;
      ImageView drawerCode = ViewBindings.findChildViewById(rootView, id);
      if (drawerCode == null) {
        break missingId;
      }

      id = R.id.drawer_scan;
      ImageView drawerScan = ViewBindings.findChildViewById(rootView, id);
      if (drawerScan == null) {
        break missingId;
      }

      id = R.id.drawer_user_icon;
      RoundImageView drawerUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserIcon == null) {
        break missingId;
      }

      id = R.id.drawer_user_name;
      TextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.drawer_user_position;
      TextView drawerUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserPosition == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a LinearLayout throws a ClassCastException
      // here even after every child was found.
      return new LayoutHomeDrawerHeaderBinding((LinearLayout) rootView, drawerCode, drawerScan,
          drawerUserIcon, drawerUserName, drawerUserPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
