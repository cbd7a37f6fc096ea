/*
 * Binds a WorkSpaceFragment's views from a root view the caller must pass in, since there is no
 * window-based constructor. The cloud-market and search entries become LinearLayout fields with
 * debouncing click listeners that both call the fragment's onClick. The app list and refresh
 * layout are looked up as required views with no listener. unbind may run once; it clears those
 * four fields and both listeners.
 */
package com.prirevio.hy.app.main.main.workspace;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;

public final class WorkSpaceFragment_ViewBinding implements Unbinder {

    private WorkSpaceFragment target;

    private View view2131363698;
    private View view2131363697;
    
    public WorkSpaceFragment_ViewBinding(WorkSpaceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and its message names both the
        // field and the onClick method the view feeds.
        view = Utils.findRequiredView(source, R.id.work_space_to_cloud_market,
                "field 'mToCloudMarket' and method 'onClick'");
        target.mToCloudMarket = Utils.castView(view,
                R.id.work_space_to_cloud_market, "field 'mToCloudMarket'", LinearLayout.class);
        view2131363698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_space_to_search,
                "field 'mToSearch' and method 'onClick'");
        target.mToSearch = Utils.castView(view,
                R.id.work_space_to_search, "field 'mToSearch'", LinearLayout.class);
        view2131363697 = view;
        // Both entries share onClick, so the fragment must branch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.work_space_app_recycler_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mrlRefresh = Utils.findRequiredViewAsType(source,
                R.id.work_space_refresh,
                "field 'mrlRefresh'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorkSpaceFragment target = this.target;
        // target is nulled on the first call, so any later call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToCloudMarket = null;
        target.mToSearch = null;
        target.mRecyclerView = null;
        target.mrlRefresh = null;
        
        // Listeners are removed before the saved references are dropped, because after nulling
        // nothing can reach these views.
        view2131363698.setOnClickListener(null);
        view2131363698 = null;
        view2131363697.setOnClickListener(null);
        view2131363697 = null;
        
    }
    
}
