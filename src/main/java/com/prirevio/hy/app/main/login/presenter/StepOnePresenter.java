/*
 * Checks an SMS code the user entered, for either registration or password recovery, before the
 * flow moves on. Both methods send a CheckParam to a different API endpoint. Both report success
 * through the same checkSuccess callback and report failures through dealNetError.
 */
package com.prirevio.hy.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.login.common.BaseCodePresenter;
import com.prirevio.hy.app.main.login.entity.CheckParam;
import com.prirevio.hy.app.main.login.view.IStepOneView;
import com.prirevio.hy.network.RequestBusiness;

/**
 * 描述：校验短信验证码 P
 */
public class StepOnePresenter extends BaseCodePresenter<IStepOneView> {
    //检验 注册 短信验证码
    public void checkRegisterSmsCode(Context context, CheckParam param) {
        // Register-flow check; the response body is ignored and only success matters.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                .checkRegisterSmsCode(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    // Same callback as the recovery check, so the view must know which flow it
                    // started.
                    getView().checkSuccess();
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

    //检验 找回 短信验证码
    public void checkFindPwdSmsCode(Context context, CheckParam param) {
        // Password-recovery check, built exactly like checkRegisterSmsCode apart from the API
        // method.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                .checkFindPwdSmsCode(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    getView().checkSuccess();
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
