/*
 * Binds eight views of the activity_enterprise_being layout, including a RecyclerView and a
 * MaterialRefreshLayout, to public final fields under a LinearLayout root. Either inflate method
 * inflates the layout and leads into bind, which can also be called on a tree that is already
 * inflated. bind resolves the ids one at a time and throws a NullPointerException naming the first
 * one that is absent. Every field of a returned instance is therefore non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;

public final class ActivityEnterpriseBeingBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView enterpriseBeingBtnLoginOut;

  @NonNull
  public final RelativeLayout enterpriseBeingBtnToScan;

  @NonNull
  public final LinearLayout enterpriseBeingLayoutToScan;

  @NonNull
  public final RecyclerView enterpriseBeingRecyclerView;

  @NonNull
  public final MaterialRefreshLayout enterpriseBeingRefresh;

  @NonNull
  public final TextView enterpriseBeingTips;

  @NonNull
  public final RelativeLayout enterpriseBeingToCreate;

  /**
   * Private; bind is its only caller.
   */
  private ActivityEnterpriseBeingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView enterpriseBeingBtnLoginOut,
      @NonNull RelativeLayout enterpriseBeingBtnToScan,
      @NonNull LinearLayout enterpriseBeingLayoutToScan,
      @NonNull RecyclerView enterpriseBeingRecyclerView,
      @NonNull MaterialRefreshLayout enterpriseBeingRefresh, @NonNull TextView enterpriseBeingTips,
      @NonNull RelativeLayout enterpriseBeingToCreate) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.enterpriseBeingBtnLoginOut = enterpriseBeingBtnLoginOut;
    this.enterpriseBeingBtnToScan = enterpriseBeingBtnToScan;
    this.enterpriseBeingLayoutToScan = enterpriseBeingLayoutToScan;
    this.enterpriseBeingRecyclerView = enterpriseBeingRecyclerView;
    this.enterpriseBeingRefresh = enterpriseBeingRefresh;
    this.enterpriseBeingTips = enterpriseBeingTips;
    this.enterpriseBeingToCreate = enterpriseBeingToCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBeingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent
    // while inflate still returns the root.
    View root = inflater.inflate(R.layout.activity_enterprise_being, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a failing bind leaves the root in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBeingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the id of the view that was not found.
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_being_btn_login_out;
      TextView enterpriseBeingBtnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingBtnLoginOut == null) {
        break missingId;
      }

      id = R.id.enterprise_being_btn_to_scan;
      RelativeLayout enterpriseBeingBtnToScan = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingBtnToScan == null) {
        break missingId;
      }

      id = R.id.enterprise_being_layout_to_scan;
      LinearLayout enterpriseBeingLayoutToScan = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingLayoutToScan == null) {
        break missingId;
      }

      id = R.id.enterprise_being_recycler_view;
      RecyclerView enterpriseBeingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingRecyclerView == null) {
        break missingId;
      }

      id = R.id.enterprise_being_refresh;
      // The declared type fixes what the lookup must return; a view of another class under this id
      // raises ClassCastException here instead of the missing-view error.
      MaterialRefreshLayout enterpriseBeingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingRefresh == null) {
        break missingId;
      }

      id = R.id.enterprise_being_tips;
      TextView enterpriseBeingTips = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingTips == null) {
        break missingId;
      }

      id = R.id.enterprise_being_to_create;
      RelativeLayout enterpriseBeingToCreate = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBeingToCreate == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast needs the layout's top view to be a
      // LinearLayout.
      return new ActivityEnterpriseBeingBinding((LinearLayout) rootView, btnLayout,
          enterpriseBeingBtnLoginOut, enterpriseBeingBtnToScan, enterpriseBeingLayoutToScan,
          enterpriseBeingRecyclerView, enterpriseBeingRefresh, enterpriseBeingTips,
          enterpriseBeingToCreate);
    }
    // For a missing enterprise_being_tips, for instance, the message ends with
    // id/enterprise_being_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
