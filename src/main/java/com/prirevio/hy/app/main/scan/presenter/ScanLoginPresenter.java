/*
 * Sends the PC login confirmation through RequestBusiness and reports back to ScanLoginView. The
 * response is typed as Object and never read, so any successful emission triggers
 * onPCLoginSuccess, while errors go to dealNetError. Both paths check hasView first. A
 * CustomSubscriber is used, so no Context is required.
 */
package com.prirevio.hy.app.main.scan.presenter;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.prirevio.hy.app.main.scan.entity.PCLoginParam;
import com.prirevio.hy.app.main.scan.view.ScanLoginView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

public class ScanLoginPresenter extends BasePresenter<ScanLoginView> {

    public void onScanPcLogin(PCLoginParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onScanPcLogin(param),
                new CustomSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                if (hasView()) {
                    getView().onPCLoginSuccess();
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                if (hasView()) {
                    getView().dealNetError(code, e);
                }
            }
        }));
    }
}
