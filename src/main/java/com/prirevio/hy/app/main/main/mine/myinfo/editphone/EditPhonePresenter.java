/*
 * Sends the phone-change requests to the server and routes each reply back to an IEditPhoneView.
 * Every public method takes the Api from the RequestBusiness singleton, builds one request and
 * passes it to toSubscribe with a listener whose onNext calls a view method and whose onError
 * calls dealNetError. The activities call getImageCode first, then an SMS-code request carrying
 * the image-code id, then the matching check or update. The presenter keeps no state of its own
 * between these calls, so the order lives entirely in the activities.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.login.entity.CheckParam;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

/**
 * Two pairs of methods share view callbacks: both SMS requests end in onSmsCodeResult and both
 * phone requests end in checkPhoneResult, so each view must know which step it is on.
 */
public class EditPhonePresenter extends BasePresenter<IEditPhoneView> {

    /**
     * Fetches a new image code; it is the only request here that gets no Context, so it uses
     * CustomSubscriber rather than ProgressSubscriber.
     */
    public void getImageCode() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getImageCode(),
                new CustomSubscriber<>(new SubscriberOnNextListener<ImageCode>() {
                    @Override
                    public void onNext(ImageCode result) {
                        // Callbacks reach the view only while hasView() is true; otherwise the
                        // result is dropped and there is no retry.
                        if (hasView()) {
                            getView().onImageCodeResult(result);
                        }
                    }


                    @Override
                    public void onError(int code, Throwable throwable) {
                        if (hasView()) {
                            getView().dealNetError(code, throwable);
                        }
                    }

                }));
    }


    /**
     * 获取短信验证码
     *
     * @param context
     * @param param   参数
     */
    public void getOldSmsCode(Context context, SmsCodeParam param) {
        // Success carries no data the view uses; only the fact that the call finished is passed
        // on.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getOldSmsCode(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (hasView()) {
                            getView().onSmsCodeResult();
                        }
                    }


                    @Override
                    public void onError(int code, Throwable throwable) {
                        if (hasView()) {
                            getView().dealNetError(code, throwable);
                        }
                    }

                }, context));
    }

    /**
     * 校验老手机号
     */
    public void checkOldPhone(Context context, CheckParam param) {
        // On success OldPhoneActivity moves on to NewPhoneActivity through checkPhoneResult.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().checkOldPhone(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (hasView()) {
                            getView().checkPhoneResult();
                        }
                    }


                    @Override
                    public void onError(int code, Throwable throwable) {
                        if (hasView()) {
                            getView().dealNetError(code, throwable);
                        }
                    }

                }, context));
    }

    /**
     * 修改手机号，获取新手机短信验证码
     */
    public void getNewSmsCode(Context context, SmsCodeParam param) {
        // Same flow as getOldSmsCode but against getNewSmsCode, ending in the same onSmsCodeResult
        // callback.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getNewSmsCode(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (hasView()) {
                            getView().onSmsCodeResult();
                        }
                    }


                    @Override
                    public void onError(int code, Throwable throwable) {
                        if (hasView()) {
                            getView().dealNetError(code, throwable);
                        }
                    }

                }, context));
    }


    /**
     * 修改手机号，修改新手机号
     */
    public void updateNewPhone(Context context, CheckParam param) {
        // Shares checkPhoneResult with checkOldPhone; in NewPhoneActivity that callback clears the
        // local login state and shows the tip panel.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().updateNewPhone(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (hasView()) {
                            getView().checkPhoneResult();
                        }
                    }


                    @Override
                    public void onError(int code, Throwable throwable) {
                        if (hasView()) {
                            getView().dealNetError(code, throwable);
                        }
                    }

                }, context));
    }
}
