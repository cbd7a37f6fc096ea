package com.prirevio.hy.app.main.base;

import com.prirevio.hy.base.BaseFragment;

/**
 * Fragment base of the work platform's tabs: the MVP fragment base of com.prirevio.hy.base
 * (ButterKnife, presenter, EventBus, status bar), under the name the tabs use.
 */
public abstract class XBaseFragment<P extends com.prirevio.hy.base.BasePresenter> extends BaseFragment<P> {
}
