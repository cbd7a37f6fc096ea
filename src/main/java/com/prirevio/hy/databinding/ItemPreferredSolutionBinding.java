/*
 * Binds the preferred-solution group item layout: a name TextView and a nested RecyclerView under
 * a LinearLayout root. inflate builds the tree from R.layout.item_preferred_solution and passes it
 * to bind. bind resolves the two children in order and throws on the first missing one.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ItemPreferredSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Bound only as a view; this class sets no adapter or layout manager on it, so whatever fills it
   * has to be set up by the caller.
   */
  @NonNull
  public final RecyclerView preferredSolutionAppRecyclerView;

  private ItemPreferredSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemName,
      @NonNull RecyclerView preferredSolutionAppRecyclerView) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.preferredSolutionAppRecyclerView = preferredSolutionAppRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. The addView below is the only attach step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preferred_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredSolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // item_name is checked before the RecyclerView, so if both are missing, item_name is the one
    // reported.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.preferred_solution_app_recycler_view;
      RecyclerView preferredSolutionAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionAppRecyclerView == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ItemPreferredSolutionBinding((LinearLayout) rootView, itemName,
          preferredSolutionAppRecyclerView);
    }
    // getResourceName turns the failed ID into the resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
