/*
 * Presenter with no behaviour of its own, extending raw BasePresenter with no view type.
 */
package com.prirevio.hy.app.main.scan.presenter;

import com.prirevio.hy.base.BasePresenter;

public class ScanResultPresenter extends BasePresenter {
}
