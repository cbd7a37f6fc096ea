/*
 * Loads the current user's enterprise list and enters a chosen enterprise, each through one
 * request made via RequestBusiness. Both requests wrap their callback in a ProgressSubscriber
 * bound to the given Context, and every callback checks hasView before forwarding, so a result
 * that arrives after the view has gone is dropped. Errors from either request go to the view's
 * dealNetError with the error type and cause.
 */
package com.prirevio.hy.app.main.enterprise.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList;
import com.prirevio.hy.app.main.enterprise.view.IEnterpriseBeingView;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

public class EnterpriseBeingPresenter extends BasePresenter<IEnterpriseBeingView> {


    /**
     * Fetches the list for the current user and passes the whole EnterpriseList to
     * onEnterpriseResult without changing it.
     */
    public void onEnterpriseList(Context context) {
        boolean isContractor = UserMgr.getInstance().isContractor();
        // The request type comes from the user's role, read from UserMgr at call time: 1 for a
        // contractor, 0 otherwise.
        int type = isContractor ? 1 : 0;
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance()
                        .getApi().onEnterpriseList(type),
                new ProgressSubscriber<>(new SubscriberOnNextListener<EnterpriseList>() {
                    @Override
                    public void onNext(EnterpriseList enterpriseListNetResult) {
                        // Guards against the view having been detached while the request was in
                        // flight; without it the result would be delivered to a view that is no
                        // longer attached.
                        if (hasView()) {
                            getView().onEnterpriseResult(enterpriseListNetResult);
                        }
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(errorType, e);
                        }
                    }
                }, context));
    }

    /**
     * Sends the param and, on any successful response, calls intoSuccess; the response body itself
     * is ignored.
     */
    public void intoEnterprise(Context context, EnterpriseIntoParam param) {
        RequestBusiness.getInstance()
                .toSubscribe(RequestBusiness.getInstance().getApi().intoEnterprise(param),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object status) {
                                if (hasView()) {
                                    getView().intoSuccess();
                                }
                            }

                            @Override
                            public void onError(int errorType, Throwable e) {
                                if (hasView()) {
                                    getView().dealNetError(errorType, e);
                                }
                            }
                        }, context));
    }


}
