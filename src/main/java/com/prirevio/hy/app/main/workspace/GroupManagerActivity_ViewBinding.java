/*
 * Looks up the activity's views by id and stores them in its bound fields. It routes clicks on the
 * group-name row and the delete button to onViewOnClick through debounced listeners. unbind clears
 * the fields and listeners and may run only once.
 */
package com.prirevio.hy.app.main.workspace;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class GroupManagerActivity_ViewBinding implements Unbinder {
    private GroupManagerActivity target;

    /**
     * Keeps the group-name row so unbind can still detach its listener after the activity field is
     * cleared.
     */
    private View view7f0a03c2;

    private View view7f0a03c0;

    public GroupManagerActivity_ViewBinding(GroupManagerActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public GroupManagerActivity_ViewBinding(final GroupManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not found; the text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.group_manager_name_layout, "field 'mLayoutGroupName' and method 'onViewOnClick'");
        target.mLayoutGroupName = Utils.castView(view, R.id.group_manager_name_layout, "field 'mLayoutGroupName'", LinearLayout.class);
        view7f0a03c2 = view;
        // DebouncingOnClickListener drops taps that repeat too quickly, so a double tap does not
        // open two edit screens or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_manager_name, "field 'mGroupName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_manager_app_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mDisableRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_manager_app_disable_recycler_view, "field 'mDisableRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.group_manager_delete_group, "field 'mDelete' and method 'onViewOnClick'");
        target.mDelete = Utils.castView(view, R.id.group_manager_delete_group, "field 'mDelete'", TextView.class);
        view7f0a03c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupManagerActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutGroupName = null;
        target.mGroupName = null;
        target.mRecyclerView = null;
        target.mDisableRecyclerView = null;
        target.mDelete = null;

        // Detaching the listeners stops the views from holding a reference to the activity through
        // them.
        view7f0a03c2.setOnClickListener(null);
        view7f0a03c2 = null;
        view7f0a03c0.setOnClickListener(null);
        view7f0a03c0 = null;
    }
}
