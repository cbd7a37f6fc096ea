/*
 * Sends the verification-code requests shared by the login screens: an image code, SMS codes for
 * login, register, password recovery and mobile change, plus a join-enterprise request. Each
 * method builds the call from RequestBusiness's API, subscribes it through toSubscribe and routes
 * the result back to the attached BaseCodeView. Image results go to onImageCodeResult, every SMS
 * send goes to the same onSmsCodeResult, and all failures go to dealNetError with the error code.
 * A successful join-enterprise call goes instead to the overridable onIntoSuccess hook, so each
 * subclass decides what its view hears.
 */
package com.prirevio.hy.app.main.login.common;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.base.BaseUserPresenter;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.network.RequestBusiness;

/**
 * 描述：请求验证码 P
 */
public class BaseCodePresenter<T extends BaseCodeView> extends BaseUserPresenter<T> {


    /**
     * 获取图片 验证码
     */
    public void getImageCode() {
        // Uses CustomSubscriber, which takes no Context, while the SMS and join requests below use
        // ProgressSubscriber built with the caller's Context.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getImageCode(), new CustomSubscriber(new SubscriberOnNextListener<ImageCode>() {
            @Override
            public void onNext(ImageCode entity) {
                // Checked before every getView() call in this class, so a result that arrives
                // while no view is held does nothing instead of reaching getView().
                if (hasView()) {
                    getView().onImageCodeResult(entity);
                }
            }

            // Failures pass the numeric code and the Throwable unchanged, so the view's
            // dealNetError chooses what to show.
            @Override
            public void onError(int code, Throwable e) {
                if (hasView()) {
                    getView().dealNetError(code, e);
                }
            }
        }));
    }


    /**
     * 发送登录验证码
     *
     * @param context
     * @param param
     */
    public void getLoginSmsCode(Context context, SmsCodeParam param) {
        // The response body is ignored; success only triggers onSmsCodeResult, which carries no
        // data.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getLoginSmsCode(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    getView().onSmsCodeResult();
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
     * 发送注册验证码
     *
     * @param context
     * @param param
     */
    public void getRegisterSmsCode(Context context, SmsCodeParam param) {
        // Same flow as the login SMS request, differing only in the API method; the view gets the
        // same onSmsCodeResult, so it must track which code it asked for.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getRegisterSmsCode(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    getView().onSmsCodeResult();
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
     * 发送找回密码验证码
     *
     * @param context
     * @param param
     */
    public void getFindPwdSmsCode(Context context, SmsCodeParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getFindPwdSmsCode(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    getView().onSmsCodeResult();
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
     * 发送修改手机号验证码
     *
     * @param context
     * @param param
     */
    public void getUpdateMobileSmsCode(Context context, SmsCodeParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUpdateMobileSmsCode(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                if (hasView()) {
                    getView().onSmsCodeResult();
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
     * 加入企业
     *
     * @param context
     * @param param
     */
    public void intoEnterprise(Context context, EnterpriseIntoParam param) {
        // Unlike the code requests, success is not forwarded to the view here but to
        // onIntoSuccess.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().intoEnterprise(param), new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object entity) {
                // No hasView() check here; overriders such as LoginPresenter and PwdLoginPresenter
                // make that check themselves before calling their view.
                onIntoSuccess();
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
     * 加入企业成功 回调
     */
    public void onIntoSuccess() {

    }


}
