/*
 * Binds the activity_app_select layout, whose LinearLayout root holds one RecyclerView. inflate
 * builds the tree and hands the root to bind, which looks up the list by id and keeps it with the
 * root in final fields. If the list is missing, bind throws instead of returning a binding.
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

import com.prirevio.hy.R;

public final class ActivityAppSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectAppRecyclerView;

  private ActivityAppSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectAppRecyclerView) {
    this.rootView = rootView;
    this.selectAppRecyclerView = selectAppRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Even with a single lookup, the labelled block routes a miss to the shared throw, where id
    // holds select_app_recycler_view.
    missingId: {
      id = R.id.select_app_recycler_view;
      RecyclerView selectAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectAppRecyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityAppSelectBinding((LinearLayout) rootView, selectAppRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
