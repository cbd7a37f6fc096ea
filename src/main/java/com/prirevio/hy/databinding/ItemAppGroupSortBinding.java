/*
 * Binds the item_app_group_sort layout, which has two TextViews for a group's name and its count
 * inside a LinearLayout root. inflate creates the view tree detached and hands the root to bind.
 * bind resolves the count view first and the name view second, and builds the binding only if both
 * exist.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ItemAppGroupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAppCount;

  @NonNull
  public final TextView itemAppGroupName;

  private ItemAppGroupSortBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAppCount,
      @NonNull TextView itemAppGroupName) {
    this.rootView = rootView;
    this.itemAppCount = itemAppCount;
    this.itemAppGroupName = itemAppGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets this
    // layout's root. When attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.item_app_group_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGroupSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is assigned before each lookup, the exception below names whichever view was
      // missing. The count view is checked first.
      id = R.id.item_app_count;
      TextView itemAppCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAppCount == null) {
        break missingId;
      }

      id = R.id.item_app_group_name;
      TextView itemAppGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemAppGroupName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemAppGroupSortBinding((LinearLayout) rootView, itemAppCount, itemAppGroupName);
    }
    // For example, if item_app_count exists but item_app_group_name does not, id holds the name's
    // ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
