/*
 * Exposes the activity_group_manager layout as typed fields: two RecyclerViews, a delete TextView,
 * a name TextView and the name row, under a RelativeLayout root. Both inflate overloads funnel
 * into bind, so every path checks all five children in one fixed order before constructing the
 * object. A missing child stops construction with a NullPointerException naming its resource, so
 * no binding with null fields can be built.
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

import com.prirevio.hy.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupManagerAppDisableRecyclerView;

  @NonNull
  public final RecyclerView groupManagerAppRecyclerView;

  @NonNull
  public final TextView groupManagerDeleteGroup;

  @NonNull
  public final TextView groupManagerName;

  @NonNull
  public final LinearLayout groupManagerNameLayout;

  private ActivityGroupManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupManagerAppDisableRecyclerView,
      @NonNull RecyclerView groupManagerAppRecyclerView, @NonNull TextView groupManagerDeleteGroup,
      @NonNull TextView groupManagerName, @NonNull LinearLayout groupManagerNameLayout) {
    this.rootView = rootView;
    this.groupManagerAppDisableRecyclerView = groupManagerAppDisableRecyclerView;
    this.groupManagerAppRecyclerView = groupManagerAppRecyclerView;
    this.groupManagerDeleteGroup = groupManagerDeleteGroup;
    this.groupManagerName = groupManagerName;
    this.groupManagerNameLayout = groupManagerNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout_ attributes get no parent to
    // resolve against; callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so attaching is decided only by the flag below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_manager_app_disable_recycler_view;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than taking the missing-ID path.
      RecyclerView groupManagerAppDisableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerAppDisableRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_manager_app_recycler_view;
      RecyclerView groupManagerAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerAppRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_manager_delete_group;
      TextView groupManagerDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerDeleteGroup == null) {
        break missingId;
      }

      id = R.id.group_manager_name;
      TextView groupManagerName = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerName == null) {
        break missingId;
      }

      id = R.id.group_manager_name_layout;
      LinearLayout groupManagerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerNameLayout == null) {
        break missingId;
      }

      return new ActivityGroupManagerBinding((RelativeLayout) rootView,
          groupManagerAppDisableRecyclerView, groupManagerAppRecyclerView, groupManagerDeleteGroup,
          groupManagerName, groupManagerNameLayout);
    }
    // Example: with both recycler views present but group_manager_delete_group absent, id ends as
    // that ID and the two name lookups are skipped, so only the first gap is reported even if
    // several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
