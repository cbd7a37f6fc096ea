/*
 * Binds the activity_app_group_sort layout: a ConstraintLayout root with a RecyclerView and a
 * TextView save button. inflate creates the tree and bind fetches both children by id, exposing
 * them as final fields. The ids app_recycler_view and button_save are the same ones
 * ActivityAppSortBinding uses, so the two bindings differ only in the layout they inflate.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivityAppGroupSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final TextView buttonSave;

  private ActivityAppGroupSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appRecyclerView, @NonNull TextView buttonSave) {
    this.rootView = rootView;
    this.appRecyclerView = appRecyclerView;
    this.buttonSave = buttonSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. The optional addView below does that, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_group_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGroupSortBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // If app_recycler_view is missing, the block is left before button_save is searched, so only
    // the first absent id reaches the message.
    missingId: {
      id = R.id.app_recycler_view;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAppGroupSortBinding((ConstraintLayout) rootView, appRecyclerView,
          buttonSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
