/*
 * Wraps a pull-to-refresh layout around a vertical RecyclerView and swaps it with an error view or
 * an empty view, so that one of the three is shown at a time. Call setOnRefreshListenner before
 * either setList, because both setList methods skip their data work while no adapter is set. Pull
 * and load-more gestures are passed on to the listener. setList(boolean, List) ends both gestures,
 * then replaces the adapter's data (reset) or adds to it (paging). Item clicks are passed to the
 * listener together with the matching element of the adapter's data.
 */
package com.cg.baseproject.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.prirevio.framework.res.R;

import java.util.ArrayList;
import java.util.List;

public class RefreshListView extends LinearLayout {
    private RecyclerView recyclerView;
    private MaterialRefreshLayout refreshLayout;
    private BaseRVAdapter adapter;
    private OnRefreshListViewListenner listenner;
    private View errorView, emptyView;
    /**
     * Read once in the constructor; it is null when the attribute is not set, and then the empty
     * view keeps its layout text.
     */
    private final String emptyHit;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RefreshListView);
        emptyHit = array.getString(R.styleable.RefreshListView_emptyHit);
        array.recycle();
        // Must run after emptyHit is assigned, because init reads it.
        init();
    }

    private void init() {
        // With this view as the root, the layout is attached as children and the view itself is
        // returned, so the lookups below search those children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_list, this);
        refreshLayout = view.findViewById(R.id.refresh_base);
        errorView = view.findViewById(R.id.refreshview_error);
        emptyView = view.findViewById(R.id.refreshview_empty);
        if (StringUtils.isNotEmpty(emptyHit)) {
            TextView tvHit = emptyView.findViewById(R.id.tvEmtyHit);
            tvHit.setText(emptyHit);
        }
        recyclerView = view.findViewById(R.id.rv_base);
        // Children that have no RecyclerView params get full width and wrap-content height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh turns load-more back on, because a short page in setList may have
                // turned it off.
                refreshLayout.setLoadMore(true);
                if (listenner != null) {
                    listenner.onRefresh();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if (listenner != null) {
                    listenner.onLoadMore();
                }
            }
        });
    }

    /**
     * The adapter must not be null, since a click listener is set on it at once; getItemCount also
     * relies on this call.
     */
    public void setOnRefreshListenner(final BaseRVAdapter adapter, OnRefreshListViewListenner listenner) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        this.listenner = listenner;
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View root, int position) {
                // The adapter's data is read at click time, so lists later set by setList are
                // seen.
                List list = RefreshListView.this.adapter.datas;
                if (null != RefreshListView.this.listenner && ListUtils.isNotEmpty(list)) {
                    // Clicks at positions past the end of the data are dropped.
                    if (position < list.size()) {
                        RefreshListView.this.listenner.onItemClick(position,
                                list.get(position));
                    }
                }
            }
        });
    }

    /**
     * Use reset true for a first page, which clears the data and shows the empty view if the page
     * is empty; use false for a later page, which only adds non-empty pages.
     */
    public void setList(boolean reset, List list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
        // With no adapter, the gestures still end but the list is ignored.
        if (null == adapter) {
            return;
        }
        if (reset) {
            refreshLayout.setLoadMore(true);
            if (adapter.datas == null) {
                adapter.datas = new ArrayList();
            } else {
                adapter.datas.clear();
            }
            if (ListUtils.isEmpty(list)) {
                showEmptyView(true);
            } else {
                showEmptyView(false);
                adapter.datas.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (ListUtils.isNotEmpty(list)) {
                adapter.datas.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        // A page shorter than 10 items means there is nothing more to load
        if (ListUtils.isEmpty(list) || list.size() != 10) {
            // For example, a page of 10 leaves load-more as it is, while a page of 7, 12, or null
            // turns it off.
            refreshLayout.setLoadMore(false);
        }
    }

    /**
     * 重新设置RecyclerView的List
     */
    public void setList(List list) {
        // Shows a single, unpaged list: the error and empty views are hidden first, and load-more
        // is always turned off.
        errorView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        if (null == adapter) return;
        if (null == refreshLayout) return;
        refreshLayout.finishRefresh();
        refreshLayout.setLoadMore(false);
        // An empty list only switches to the empty view; the adapter's old data is left in place.
        if (ListUtils.isEmpty(list)) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
            if (adapter.datas == null) {
                adapter.datas = new ArrayList();
            }
            adapter.datas.clear();
            adapter.datas.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public int getItemCount() {
        // Depends on setOnRefreshListenner having set the adapter.
        return adapter.getItemCount();
    }

    public void finishRefreshLoadMore() {
        refreshLayout.finishRefreshLoadMore();
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void setLoadMore(boolean hasmore) {
        refreshLayout.setLoadMore(hasmore);
    }

    /**
     * 是否显示错误布局
     */
    public void showErrorView(boolean show) {
        // Hiding the error view shows the refresh layout, not the empty view.
        if (show) {
            refreshLayout.setVisibility(GONE);
            errorView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        } else {
            refreshLayout.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * 是否显示空布局
     */
    public void showEmptyView(boolean show) {
        // Hiding the empty view also hides the error view and shows the list.
        if (show) {
            refreshLayout.setVisibility(GONE);
            errorView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            refreshLayout.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
            emptyView.setVisibility(GONE);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 外部设置监听
     */
    public static abstract class OnRefreshListViewListenner<T> {
        /**
         * Called after each pull-to-refresh, once load-more has been turned back on.
         */
        public abstract void onRefresh();

        public abstract void onLoadMore();

        /**
         * T is the element type stored in the adapter's data.
         */
        public abstract void onItemClick(int position, T t);

        /**
         * Does nothing by default; no code in this view calls it.
         */
        public void onItemLongClick(View root, int position, T t) {
        }
    }

}
