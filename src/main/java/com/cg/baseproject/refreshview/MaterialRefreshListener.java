package com.cg.baseproject.refreshview;

/**
 * Callbacks of a MaterialRefreshLayout. Each started refresh or load ends when the screen calls
 * finishRefresh() or finishRefreshLoadMore().
 */
public abstract class MaterialRefreshListener {

    /** The user pulled the content down far enough: reload it. */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** The user pulled up at the end of the content (load-more on): load the next page. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
