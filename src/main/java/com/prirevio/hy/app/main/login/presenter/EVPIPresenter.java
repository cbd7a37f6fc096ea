/*
 * Submits the completed user profile and relays file upload results to the IEVPIView. onInfoCommit
 * posts an InfoParam and reports only success or a network error. Upload completion arrives from
 * BaseUploadPresenter through onComplete.
 */
package com.prirevio.hy.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.base.BaseUploadPresenter;
import com.prirevio.hy.app.main.login.entity.InfoParam;
import com.prirevio.hy.app.main.login.view.IEVPIView;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.network.RequestBusiness;

public class EVPIPresenter extends BaseUploadPresenter<IEVPIView> {
    //完善用户信息
    public void onInfoCommit(Context context, InfoParam param) {
        // The server's response body is not read; onSuccess takes no arguments.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                .onInfoCommit(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                if (hasView()) {
                    getView().dealNetError(code, e);
                }
            }
        }, context));
    }


    @Override
    public void onComplete(boolean success, String fileUrl, HttpEntity_UploadResource entity) {
        // The base handling runs first; then the same success flag, URL and upload entity are
        // passed to the view, but only if one is attached.
        super.onComplete(success, fileUrl, entity);
        if (hasView()) {
            getView().onUploadResult(success, fileUrl, entity);
        }
    }
}
