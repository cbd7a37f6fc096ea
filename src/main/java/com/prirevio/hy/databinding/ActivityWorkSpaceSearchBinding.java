/*
 * Binds the activity_work_space_search layout: a search EditText with an ImageView, two
 * LabelFlowLayouts from the imported tab library each with a LinearLayout, further LinearLayouts,
 * a RecyclerView, and an included divider layout exposed through its own binding. inflate builds
 * the detached tree and passes its root to bind. bind resolves the included layout first, then
 * checks the remaining ids in order, and constructs the instance only when all are present. No
 * field is set after construction, and nothing here sets which layouts are visible.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class ActivityWorkSpaceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout, not the raw View, so callers reach the included
   * children through this object's fields.
   */
  @NonNull
  public final IncludeLayoutDividerBinding layoutDivider;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchInput;

  /**
   * LabelFlowLayout comes from the imported tab library. The view with this id must be that class
   * or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LabelFlowLayout searchRecordOfHistoryFlow;

  @NonNull
  public final LinearLayout searchRecordOfHistoryLayout;

  @NonNull
  public final LabelFlowLayout searchRecordOfHotFlow;

  @NonNull
  public final LinearLayout searchRecordOfHotLayout;

  @NonNull
  public final LinearLayout searchResultEmptyLayout;

  @NonNull
  public final LinearLayout workSpaceSearchRecordLayout;

  @NonNull
  public final RecyclerView workSpaceSearchRecyclerView;

  /**
   * Three LinearLayout parameters come consecutively after searchRecordOfHotFlow, and one more
   * follows. Their order must match the call in bind, because a swap compiles but binds the wrong
   * views.
   */
  private ActivityWorkSpaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLayoutDividerBinding layoutDivider, @NonNull ImageView searchDelete,
      @NonNull EditText searchInput, @NonNull LabelFlowLayout searchRecordOfHistoryFlow,
      @NonNull LinearLayout searchRecordOfHistoryLayout,
      @NonNull LabelFlowLayout searchRecordOfHotFlow,
      @NonNull LinearLayout searchRecordOfHotLayout, @NonNull LinearLayout searchResultEmptyLayout,
      @NonNull LinearLayout workSpaceSearchRecordLayout,
      @NonNull RecyclerView workSpaceSearchRecyclerView) {
    this.rootView = rootView;
    this.layoutDivider = layoutDivider;
    this.searchDelete = searchDelete;
    this.searchInput = searchInput;
    this.searchRecordOfHistoryFlow = searchRecordOfHistoryFlow;
    this.searchRecordOfHistoryLayout = searchRecordOfHistoryLayout;
    this.searchRecordOfHotFlow = searchRecordOfHotFlow;
    this.searchRecordOfHotLayout = searchRecordOfHotLayout;
    this.searchResultEmptyLayout = searchResultEmptyLayout;
    this.workSpaceSearchRecordLayout = workSpaceSearchRecordLayout;
    this.workSpaceSearchRecyclerView = workSpaceSearchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSpaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the root and its layout_*
    // attributes stay unresolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSpaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_work_space_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSpaceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, each setting id first, so a break leaves id at the first absent
    // view and skips every later check.
    missingId: {
      id = R.id.layout_divider;
      // Found as a plain View, because layout_divider is the id on the included layout's root. If
      // it is absent, the error names layout_divider.
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If the included layout's own views are
      // incomplete, the exception raised inside that call propagates from here, and the ids after
      // layout_divider are never checked.
      IncludeLayoutDividerBinding binding_layoutDivider = IncludeLayoutDividerBinding.bind(layoutDivider);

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

      id = R.id.search_record_of_history_flow;
      LabelFlowLayout searchRecordOfHistoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordOfHistoryFlow == null) {
        break missingId;
      }

      id = R.id.search_record_of_history_layout;
      LinearLayout searchRecordOfHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordOfHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_record_of_hot_flow;
      LabelFlowLayout searchRecordOfHotFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordOfHotFlow == null) {
        break missingId;
      }

      id = R.id.search_record_of_hot_layout;
      LinearLayout searchRecordOfHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordOfHotLayout == null) {
        break missingId;
      }

      id = R.id.search_result_empty_layout;
      LinearLayout searchResultEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmptyLayout == null) {
        break missingId;
      }

      id = R.id.work_space_search_record_layout;
      // If search_result_empty_layout was found but this id was not, the message names
      // work_space_search_record_layout, and the RecyclerView lookup below does not run.
      LinearLayout workSpaceSearchRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (workSpaceSearchRecordLayout == null) {
        break missingId;
      }

      id = R.id.work_space_search_recycler_view;
      RecyclerView workSpaceSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workSpaceSearchRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The divider is passed as its binding
      // object, matching the layoutDivider field type.
      return new ActivityWorkSpaceSearchBinding((LinearLayout) rootView, binding_layoutDivider,
          searchDelete, searchInput, searchRecordOfHistoryFlow, searchRecordOfHistoryLayout,
          searchRecordOfHotFlow, searchRecordOfHotLayout, searchResultEmptyLayout,
          workSpaceSearchRecordLayout, workSpaceSearchRecyclerView);
    }
    // getResourceName turns the int left by the break into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
