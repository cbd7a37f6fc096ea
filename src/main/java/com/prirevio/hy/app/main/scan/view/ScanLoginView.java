/*
 * Callback ScanLoginPresenter invokes when the PC login request succeeds; errors use dealNetError
 * from BaseView.
 */
package com.prirevio.hy.app.main.scan.view;

import com.cg.baseproject.base.BaseView;

public interface ScanLoginView extends BaseView {

    void onPCLoginSuccess();

}
