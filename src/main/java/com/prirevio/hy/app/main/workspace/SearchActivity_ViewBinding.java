/*
 * Connects SearchActivity's view fields to views found under a root view and routes the delete
 * button's clicks to the activity's onViewOnClick. The constructor fills every field, and unbind
 * undoes this. The target field is the shared state between the two, so unbind can run only once
 * per binding.
 */
package com.prirevio.hy.app.main.workspace;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity while bound and cleared by unbind. A null value means the bindings are
   * gone, so a second unbind call throws.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View searchDeleteView;

  public SearchActivity_ViewBinding(SearchActivity activity) {
    // Looks views up under the window's decor view, so the activity's content must already be set,
    // or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type. The quoted text
    // only names the field in that error.
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.work_space_search_input, "field 'mSearchInput'", EditText.class);
    // Found as a plain View first because the same view both fills a field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.work_space_search_delete, "field 'mSearchDelete' and method 'onViewOnClick'");
    target.mSearchDelete = Utils.castView(view, R.id.work_space_search_delete, "field 'mSearchDelete'", ImageView.class);
    searchDeleteView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another, so
    // onViewOnClick does not fire twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.work_space_search_record_layout, "field 'mRecordLayout'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_result_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_record_of_history_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mHistoryFlow = Utils.findRequiredViewAsType(source, R.id.search_record_of_history_flow, "field 'mHistoryFlow'", LabelFlowLayout.class);
    target.mHotLayout = Utils.findRequiredViewAsType(source, R.id.search_record_of_hot_layout, "field 'mHotLayout'", LinearLayout.class);
    target.mHotFlow = Utils.findRequiredViewAsType(source, R.id.search_record_of_hot_flow, "field 'mHotFlow'", LabelFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_space_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mSearchDelete = null;
    target.mRecordLayout = null;
    target.mEmptyLayout = null;
    target.mHistoryLayout = null;
    target.mHistoryFlow = null;
    target.mHotLayout = null;
    target.mHotFlow = null;
    target.mRecyclerView = null;

    // Removes the listener so the view no longer holds the anonymous class, which references the
    // activity.
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
  }
}
