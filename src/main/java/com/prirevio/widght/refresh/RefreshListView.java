/*
 * Wraps a RecyclerView in a MaterialRefreshLayout and turns pulls and scrolls to the end into the
 * onRefresh and onLoadMore calls of an OnRefreshListViewListener. The caller first hands over an
 * adapter and listener with setOnRefreshListener, then answers each callback with setList. setList
 * ends both loading states, replaces or extends the adapter's rows, swaps between the list and the
 * empty view, and decides from the page's size whether another page may be asked for. The
 * load-more flag lives in the refresh layout, and every pull refresh turns it back on.
 */
package com.prirevio.widght.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.im.R;
import com.prirevio.widght.refresh.refreshview.MaterialRefreshLayout;
import com.prirevio.widght.refresh.refreshview.MaterialRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh list with paging, an empty view and an error view, over a {@link BaseRVAdapter}
 * (layout prirevio_im_layout_refresh_list). Pages of {@link #PAGE_SIZE} items mean more may follow.
 */
public class RefreshListView extends LinearLayout {
    public static final int PAGE_SIZE = 10;
    private RecyclerView recyclerView;
    private MaterialRefreshLayout refreshLayout;
    /**
     * Raw type, kept so setList can read the rows already shown and hand back the merged ones.
     */
    private BaseRVAdapter adapter;
    /**
     * Set only by setOnRefreshListener, so every callback checks it for null; before that call,
     * gestures reach no one.
     */
    private OnRefreshListViewListener listener;
    private View errorView, emptyView;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.prirevio_im_layout_refresh_list, this);
        refreshLayout = view.findViewById(R.id.refresh_base);
        errorView = view.findViewById(R.id.refreshview_error);
        emptyView = view.findViewById(R.id.refreshview_empty);
        recyclerView = view.findViewById(R.id.rv_base);
        // Rows inflated without a parent get full width, as in the base project's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A fresh first page may again be followed by more, so load-more is turned back on
                // before the listener runs; setList then narrows it from the size of the page that
                // arrives.
                refreshLayout.setLoadMore(true);
                if (listener != null) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to scrolling down, and canScrollVertically(1) being false
                // means the last row is fully in view; the refresh layout itself ignores the call
                // while a page is loading or load-more is off.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    refreshLayout.autoRefreshLoadMore();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnRefreshListener(BaseRVAdapter<T> adapter, OnRefreshListViewListener<T> listener) {
        this.adapter = adapter;
        this.listener = listener;
        recyclerView.setAdapter(adapter);
        // Clicks read this.listener when they happen, so a later call with a new listener also
        // redirects clicks.
        adapter.setOnItemClickListner((v, position, itemData) -> {
            if (this.listener != null) {
                this.listener.onItemClick(position, itemData);
            }
        });
    }

    /**
     * Shows a page: reset replaces the rows (first page), otherwise the page is appended.
     */
    @SuppressWarnings("unchecked")
    public void setList(boolean reset, List list) {
        // Both loading states end before the adapter check, so even a page that arrives with no
        // adapter stops the spinner and lets the next load-more through.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
        if (adapter == null) {
            return;
        }
        // A new list is built and handed to the adapter; with reset false and rows [a, b] shown, a
        // page [c] gives [a, b, c], and with reset true it gives [c].
        List rows = new ArrayList();
        if (!reset && adapter.getDatas() != null) {
            rows.addAll(adapter.getDatas());
        }
        if (list != null) {
            rows.addAll(list);
        }
        adapter.setDatas(rows);
        adapter.notifyDataSetChanged();
        showEmptyView(rows.isEmpty());
        // Judged on the page just given, not on the merged rows: with PAGE_SIZE 10 a page of 10
        // keeps load-more on, while a page of 7 or a null page turns it off.
        refreshLayout.setLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    /**
     * Shows the whole list at once (no paging).
     */
    public void setList(List list) {
        // setList(true, …) turns load-more on for 10 or more rows; the next line overrides that,
        // so a whole list never asks for another page.
        setList(true, list);
        refreshLayout.setLoadMore(false);
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public void finishRefreshLoadMore() {
        refreshLayout.finishRefreshLoadMore();
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void setLoadMore(boolean hasMore) {
        refreshLayout.setLoadMore(hasMore);
    }

    public void showErrorView(boolean show) {
        // The refresh layout holds the list, so showing the error hides both the rows and the pull
        // gesture; the empty view is hidden either way.
        refreshLayout.setVisibility(show ? GONE : VISIBLE);
        errorView.setVisibility(show ? VISIBLE : GONE);
        emptyView.setVisibility(GONE);
    }

    public void showEmptyView(boolean show) {
        // setList calls this with whether the merged rows are empty, and it hides the error view
        // in both cases, so a page that arrives after an error clears it.
        refreshLayout.setVisibility(show ? GONE : VISIBLE);
        errorView.setVisibility(GONE);
        emptyView.setVisibility(show ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 外部设置监听
     */
    public static abstract class OnRefreshListViewListener<T> {
        /**
         * All three callbacks are abstract, so every listener must answer refresh, load-more and
         * item clicks.
         */
        public abstract void onRefresh();

        public abstract void onLoadMore();

        public abstract void onItemClick(int position, T t);
    }
}
