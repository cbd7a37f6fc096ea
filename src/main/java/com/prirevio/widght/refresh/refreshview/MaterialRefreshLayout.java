/*
 * Adds a load-more state to SwipeRefreshLayout: loadMore says another page may be asked for,
 * loadingMore that one is being loaded. A pull goes to the listener's onRefresh;
 * autoRefreshLoadMore sets loadingMore before calling onRefreshLoadMore, and finishRefreshLoadMore
 * must clear it before the next page can be asked for.
 */
package com.prirevio.widght.refresh.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull down to refresh; {@link #autoRefreshLoadMore()} (called when the list reaches its end)
 * asks for the next page while load-more is on and nothing is loading.
 */
public class MaterialRefreshLayout extends SwipeRefreshLayout {
    private MaterialRefreshListener listener;
    private boolean loadMore = true;
    private boolean loadingMore;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            } else {
                // With no listener nothing would end the pull, so the spinner stops at once.
                setRefreshing(false);
            }
        });
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void autoRefreshLoadMore() {
        // During a pull refresh isRefreshing() is true, so reaching the end does not also ask for
        // a page.
        if (loadMore && !loadingMore && !isRefreshing() && listener != null) {
            loadingMore = true;
            listener.onRefreshLoadMore(this);
        }
    }
}
