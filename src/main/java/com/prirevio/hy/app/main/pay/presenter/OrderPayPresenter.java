/*
 * Sends the three payment-screen requests through the shared RequestBusiness singleton and passes
 * each result to the attached OrderPayView. Each method builds an API observable from its
 * parameter object and subscribes with a listener. Success goes to a dedicated view callback, and
 * failure goes to dealNetError. queryPayMode and getPayInfo wrap the listener in a
 * ProgressSubscriber, which also takes a Context, while getOrderInfo uses a CustomSubscriber
 * without one. Every callback checks hasView first, so nothing is delivered while no view is
 * attached.
 */
package com.prirevio.hy.app.main.pay.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.pay.entity.OrderInfo;
import com.prirevio.hy.app.main.pay.entity.OrderInfoParam;
import com.prirevio.hy.app.main.pay.entity.PayInfo;
import com.prirevio.hy.app.main.pay.entity.PayInfoParam;
import com.prirevio.hy.app.main.pay.entity.PayMode;
import com.prirevio.hy.app.main.pay.entity.PayModeParam;
import com.prirevio.hy.app.main.pay.view.OrderPayView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

import java.util.List;

public class OrderPayPresenter extends BasePresenter<OrderPayView> {

    /**
     * Posts payModeParam and hands the returned channel list to onPayModeResult unchanged; context
     * is used only to build the ProgressSubscriber.
     */
    public void queryPayMode(Context context, PayModeParam payModeParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().queryPayMode(payModeParam),
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<PayMode>>() {
                    @Override
                    public void onNext(List<PayMode> o) {
                        // The request completes asynchronously, possibly after the view is
                        // detached, so getView is used only when hasView confirms one is present.
                        if (hasView()) {
                            getView().onPayModeResult(o);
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

    /**
     * Fetches order details for the business order UUID; it is the only request here that takes no
     * Context, because CustomSubscriber is built without one.
     */
    public void getOrderInfo(OrderInfoParam orderInfoParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getOrderInfo(orderInfoParam),
                new CustomSubscriber<>(new SubscriberOnNextListener<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo o) {
                        if (hasView()) {
                            getView().onOrderInfoResult(o);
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

    /**
     * Requests payment data for the chosen channel and order and delivers it to onPayInfoResult;
     * errors follow the same dealNetError path as the other two requests.
     */
    public void getPayInfo(Context context, PayInfoParam payInfoParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getPayInfo(payInfoParam),
                new ProgressSubscriber<>(new SubscriberOnNextListener<PayInfo>() {
                    @Override
                    public void onNext(PayInfo o) {
                        if (hasView()) {
                            getView().onPayInfoResult(o);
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
}
