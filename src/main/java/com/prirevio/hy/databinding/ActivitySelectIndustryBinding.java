/*
 * Exposes the seven child views of the activity_select_industry layout as final fields under a
 * LinearLayout root: two TextViews, two RecyclerViews, a LinearLayout, an ImageView and an
 * EditText. inflate builds the detached view tree and passes its root to bind. bind checks the ids
 * in field order and constructs the binding only when all seven are present. The class only holds
 * references; any behavior for these views is wired up by the caller.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivitySelectIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentSelectIndustry;

  @NonNull
  public final TextView industrySure;

  @NonNull
  public final RecyclerView level1RecyclerView;

  @NonNull
  public final LinearLayout level1RecyclerViewParent;

  @NonNull
  public final RecyclerView level2RecyclerView;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchInput;

  private ActivitySelectIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentSelectIndustry, @NonNull TextView industrySure,
      @NonNull RecyclerView level1RecyclerView, @NonNull LinearLayout level1RecyclerViewParent,
      @NonNull RecyclerView level2RecyclerView, @NonNull ImageView searchDelete,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.currentSelectIndustry = currentSelectIndustry;
    this.industrySure = industrySure;
    this.level1RecyclerView = level1RecyclerView;
    this.level1RecyclerViewParent = level1RecyclerViewParent;
    this.level2RecyclerView = level2RecyclerView;
    this.searchDelete = searchDelete;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_* attributes are not resolved and the
    // view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIndustryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups in field order, each one setting id first. A break carries the current id to
    // the throw. For example, if level_1_recycler_view_parent is absent, the error names it even
    // when later ids such as search_input are absent too.
    missingId: {
      id = R.id.current_select_industry;
      TextView currentSelectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectIndustry == null) {
        break missingId;
      }

      id = R.id.industry_sure;
      TextView industrySure = ViewBindings.findChildViewById(rootView, id);
      if (industrySure == null) {
        break missingId;
      }

      id = R.id.level_1_recycler_view;
      // The typed assignment throws ClassCastException if the view with this id is not a
      // RecyclerView, which is a different failure from the missing-view path.
      RecyclerView level1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (level1RecyclerView == null) {
        break missingId;
      }

      id = R.id.level_1_recycler_view_parent;
      LinearLayout level1RecyclerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (level1RecyclerViewParent == null) {
        break missingId;
      }

      id = R.id.level_2_recycler_view;
      RecyclerView level2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (level2RecyclerView == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Runs only with all seven views non-null. The root itself must be a LinearLayout for the
      // cast to succeed.
      return new ActivitySelectIndustryBinding((LinearLayout) rootView, currentSelectIndustry,
          industrySure, level1RecyclerView, level1RecyclerViewParent, level2RecyclerView,
          searchDelete, searchInput);
    }
    // getResourceName maps the int id back to its full resource name, so the exception message
    // shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
