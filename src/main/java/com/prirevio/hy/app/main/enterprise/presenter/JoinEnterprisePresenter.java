/*
 * Drives joining an enterprise in two ways. By QR code, getScanEnterpriseInfo first fetches the
 * enterprise for a code and toScanJoinEnterprise then sends the join; by invitation,
 * toJoinEnterprise sends it directly. Both join calls end in the same onJoinSuccess, so the view
 * cannot tell them apart from the callback alone. The lookup uses a plain CustomSubscriber, the
 * joins use a ProgressSubscriber tied to the passed Context, and results reach the view only while
 * hasView holds.
 */
package com.prirevio.hy.app.main.enterprise.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.hy.app.main.enterprise.entity.JoinInviteParam;
import com.prirevio.hy.app.main.enterprise.entity.JoinScanParam;
import com.prirevio.hy.app.main.enterprise.view.JoinEnterpriseView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

public class JoinEnterprisePresenter extends BasePresenter<JoinEnterpriseView> {

    /**
     * Looks up the enterprise behind a scanned qrUuid; the returned EnterpriseInto carries the ids
     * a JoinScanParam needs and a join flag the view can test with isJoined.
     */
    public void getScanEnterpriseInfo(String qrUuid) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance()
                        .getApi().getScanEnterpriseInfo(qrUuid),
                new CustomSubscriber<>(new SubscriberOnNextListener<EnterpriseInto>() {
                    @Override
                    public void onNext(EnterpriseInto enterpriseInto) {
                        if (hasView()) {
                            getView().onScanEnterpriseInto(enterpriseInto);
                        }
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(errorType, e);
                        }
                    }
                }));
    }

    /**
     * Sends the scan join; any successful response triggers onJoinSuccess without reading the
     * body.
     */
    public void toScanJoinEnterprise(Context context, JoinScanParam params) {
        RequestBusiness.getInstance()
                .toSubscribe(RequestBusiness.getInstance().getApi().toScanJoinEnterprise(params),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object status) {
                                if (hasView()) {
                                    getView().onJoinSuccess();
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
     * Invitation join, with the same flow as toScanJoinEnterprise but taking a JoinInviteParam and
     * calling a different API method.
     */
    public void toJoinEnterprise(Context context, JoinInviteParam params) {
        RequestBusiness.getInstance()
                .toSubscribe(RequestBusiness.getInstance().getApi().toJoinEnterprise(params),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object status) {
                                if (hasView()) {
                                    getView().onJoinSuccess();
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
