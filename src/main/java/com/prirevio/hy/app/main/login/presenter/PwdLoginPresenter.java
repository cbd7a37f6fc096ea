/*
 * Adds password login to the shared code requests and maps two base hooks onto view callbacks.
 * toPwdLogin hands the LoginResult to onLoginResult. A successful join-enterprise call reaches
 * intoSuccess, and onRefreshUserInfoSuccess from BaseUserPresenter reaches refreshSuccess.
 */
package com.prirevio.hy.app.main.login.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.login.common.BaseCodePresenter;
import com.prirevio.hy.app.main.login.entity.LoginResult;
import com.prirevio.hy.app.main.login.entity.PwdLoginParam;
import com.prirevio.hy.app.main.login.view.IPwdLoginView;
import com.prirevio.hy.network.RequestBusiness;

/**
 * 描述：登录 P
 */
public class PwdLoginPresenter extends BaseCodePresenter<IPwdLoginView> {


    /**
     * 登录
     *
     * @param context
     * @param param
     */
    public void toPwdLogin(Context context, PwdLoginParam param) {
        // PwdLoginParam carries the image code and uuid as well, so the caller needs an image code
        // from getImageCode before calling this.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().toPwdLogin(param), new ProgressSubscriber<LoginResult>(new SubscriberOnNextListener<LoginResult>() {
            @Override
            public void onNext(LoginResult entity) {
                if (hasView()) {
                    getView().onLoginResult(entity);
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
     * Called by the base intoEnterprise on success without a view check, so hasView() guards the
     * callback here.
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
        // Base refresh handling first, then the view callback, and only while a view is attached.
        super.onRefreshUserInfoSuccess();
        if (hasView()) {
            getView().refreshSuccess();
        }
    }
}
