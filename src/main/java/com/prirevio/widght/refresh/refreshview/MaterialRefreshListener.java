package com.prirevio.widght.refresh.refreshview;

/**
 * Pull-to-refresh and load-more callbacks of {@link MaterialRefreshLayout}.
 */
public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
