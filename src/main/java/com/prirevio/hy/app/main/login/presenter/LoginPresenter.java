/*
 * Adds SMS-code login to the shared code requests and turns two base hooks into view callbacks.
 * toCodeLogin hands the LoginResult to onCodeLoginResult. A successful join-enterprise call
 * reaches intoSuccess, and onRefreshUserInfoSuccess from BaseUserPresenter reaches refreshSuccess.
 */
package com.prirevio.hy.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.login.common.BaseCodePresenter;
import com.prirevio.hy.app.main.login.entity.CodeLoginParam;
import com.prirevio.hy.app.main.login.entity.LoginResult;
import com.prirevio.hy.app.main.login.view.ILoginView;
import com.prirevio.hy.network.RequestBusiness;

/**
 * 描述：验证码登录 P
 */
public class LoginPresenter extends BaseCodePresenter<ILoginView> {


    /**
     * 验证码登录
     *
     * @param context
     * @param param
     */
    public void toCodeLogin(Context context, CodeLoginParam param) {
        // Typed as ProgressSubscriber<LoginResult>, so the listener receives the parsed token
        // holder rather than a plain Object.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().toCodeLogin(param), new ProgressSubscriber<LoginResult>(new SubscriberOnNextListener<LoginResult>() {
            @Override
            public void onNext(LoginResult entity) {
                if (hasView()) {
                    getView().onCodeLoginResult(entity);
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
     * Reached from BaseCodePresenter.intoEnterprise on success; that caller does not check for a
     * view, so the check is made here.
     */
    @Override
    public void onIntoSuccess() {
        super.onIntoSuccess();
        if (hasView()) {
            getView().intoSuccess();
        }
    }

    @Override
    public void onRefreshUserInfoSuccess() {
        // Runs the BaseUserPresenter handling before notifying the view, then calls refreshSuccess
        // only when a view is held.
        super.onRefreshUserInfoSuccess();
        if (hasView()) {
            getView().refreshSuccess();
        }
    }
}
