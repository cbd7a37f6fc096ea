/*
 * Holds the drawer layout's root LinearLayout and six child views in final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * once all six are found, so every instance has every field set. A missing child ends construction
 * with a NullPointerException naming its id. A root that is not a LinearLayout fails the cast in
 * bind.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;
import com.prirevio.hy.wigget.NoScrollRecycleView;

public final class LayoutHomeDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerCreateEnterprise;

  @NonNull
  public final LinearLayout drawerJoinEnterprise;

  @NonNull
  public final NoScrollRecycleView drawerJoinEnterpriseRecyclerView;

  @NonNull
  public final LinearLayout drawerMyEnterprise;

  @NonNull
  public final NoScrollRecycleView drawerMyEnterpriseRecyclerView;

  @NonNull
  public final MaterialRefreshLayout drawerRefresh;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null
   * there.
   */
  private LayoutHomeDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerCreateEnterprise, @NonNull LinearLayout drawerJoinEnterprise,
      @NonNull NoScrollRecycleView drawerJoinEnterpriseRecyclerView,
      @NonNull LinearLayout drawerMyEnterprise,
      @NonNull NoScrollRecycleView drawerMyEnterpriseRecyclerView,
      @NonNull MaterialRefreshLayout drawerRefresh) {
    this.rootView = rootView;
    this.drawerCreateEnterprise = drawerCreateEnterprise;
    this.drawerJoinEnterprise = drawerJoinEnterprise;
    this.drawerJoinEnterpriseRecyclerView = drawerJoinEnterpriseRecyclerView;
    this.drawerMyEnterprise = drawerMyEnterprise;
    this.drawerMyEnterpriseRecyclerView = drawerMyEnterpriseRecyclerView;
    this.drawerRefresh = drawerRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from a container; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because inflating with true would return the parent
    // instead of the layout root that bind needs. The parent, if given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_home_drawer, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drawer_create_enterprise;
      LinearLayout drawerCreateEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (drawerCreateEnterprise == null) {
        break missingId;
      }

      id = R.id.drawer_join_enterprise;
      LinearLayout drawerJoinEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (drawerJoinEnterprise == null) {
        break missingId;
      }

      id = R.id.drawer_join_enterprise_recycler_view;
      // The lookup's generic result is cast on assignment, so a view of another class under this
      // id throws a ClassCastException here rather than returning null.
      NoScrollRecycleView drawerJoinEnterpriseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerJoinEnterpriseRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_my_enterprise;
      LinearLayout drawerMyEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyEnterprise == null) {
        break missingId;
      }

      id = R.id.drawer_my_enterprise_recycler_view;
      NoScrollRecycleView drawerMyEnterpriseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyEnterpriseRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_refresh;
      MaterialRefreshLayout drawerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (drawerRefresh == null) {
        break missingId;
      }

      return new LayoutHomeDrawerBinding((LinearLayout) rootView, drawerCreateEnterprise,
          drawerJoinEnterprise, drawerJoinEnterpriseRecyclerView, drawerMyEnterprise,
          drawerMyEnterpriseRecyclerView, drawerRefresh);
    }
    // Example: if the first two views are found but drawer_join_enterprise_recycler_view is not,
    // id still holds that id and the later three lookups never run. The message then ends with
    // that view's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
