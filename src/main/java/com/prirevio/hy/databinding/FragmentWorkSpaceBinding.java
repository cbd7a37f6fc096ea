/*
 * Binds the fragment_work_space layout to typed fields, so callers can reach the status view, the
 * app RecyclerView, the refresh layout and two LinearLayout rows without their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID and builds the binding. bind can also be called on a root that was inflated some other
 * way. All fields are final and set once by the private constructor, so each binding stays tied to
 * one view tree.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;

public final class FragmentWorkSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final RecyclerView workSpaceAppRecyclerView;

  @NonNull
  public final MaterialRefreshLayout workSpaceRefresh;

  @NonNull
  public final LinearLayout workSpaceToCloudMarket;

  @NonNull
  public final LinearLayout workSpaceToSearch;

  private FragmentWorkSpaceBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull RecyclerView workSpaceAppRecyclerView,
      @NonNull MaterialRefreshLayout workSpaceRefresh,
      @NonNull LinearLayout workSpaceToCloudMarket, @NonNull LinearLayout workSpaceToSearch) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.workSpaceAppRecyclerView = workSpaceAppRecyclerView;
    this.workSpaceRefresh = workSpaceRefresh;
    this.workSpaceToCloudMarket = workSpaceToCloudMarket;
    this.workSpaceToSearch = workSpaceToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching. Attaching happens separately below, so bind gets the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_work_space, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a view is missing and the block is left, id still
      // holds that view's ID. The checks run in this order, so only the first missing view is
      // reported.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.work_space_app_recycler_view;
      RecyclerView workSpaceAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workSpaceAppRecyclerView == null) {
        break missingId;
      }

      id = R.id.work_space_refresh;
      MaterialRefreshLayout workSpaceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (workSpaceRefresh == null) {
        break missingId;
      }

      id = R.id.work_space_to_cloud_market;
      LinearLayout workSpaceToCloudMarket = ViewBindings.findChildViewById(rootView, id);
      if (workSpaceToCloudMarket == null) {
        break missingId;
      }

      id = R.id.work_space_to_search;
      LinearLayout workSpaceToSearch = ViewBindings.findChildViewById(rootView, id);
      if (workSpaceToSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentWorkSpaceBinding((LinearLayout) rootView, statusView,
          workSpaceAppRecyclerView, workSpaceRefresh, workSpaceToCloudMarket, workSpaceToSearch);
    }
    // Example: if status_view is found but work_space_app_recycler_view is not, id holds the
    // second ID, and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
