/*
 * Drives the password-setting step. It fetches a public key, registers, or resets a password, and
 * reports each outcome to the attached IStepTwoView. Each method takes an Observable from api and
 * composes the matching transformer, whose mapper turns non-success codes into ApiException after
 * an EventBus post. It then subscribes a subscriber around a wrapping listener that forwards to an
 * inner listener.
 */
package com.prirevio.hy.app.main.login.presenter

import android.content.Context
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.login.entity.PwdSetParam
import com.prirevio.hy.app.main.login.view.IStepTwoView
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.base.BasePresenter
import io.reactivex.rxjava3.core.Observable

/**
 * 第二步密码设置的P
 *
 */
class StepTwoPresenter : BasePresenter<IStepTwoView>() {


    /**
     * Delivers the fetched key to view.onPublicKeySuccess on the main thread. Nothing is returned.
     */
    fun getPublicKey() {
        val publicKeyObservable: Observable<BaseResponse<String>> = api.getPublicKey()
        // Because type is fixed to CUSTOM_SUBSCRIBER, the when below only takes the
        // MyCustomSubscriber branch.
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val onNextListener = object : MySubscriberOnNextListener<String>() {
            override fun onNext(publicKey: String) {
                // view?. skips the call if the view has detached before the response arrives.
                view?.onPublicKeySuccess(publicKey)
            }
        }
        // Falls back to the view's default network error handling when the listener doesn't handle the error
        val wrappedListener = object : MySubscriberOnNextListener<String>() {
            override fun onNext(t: String) {
                onNextListener.onNext(t)
            }

            // Returns the inner listener's verdict unchanged. False means dealNetError has already
            // run.
            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!onNextListener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // Fails with NullPointerException if no view is attached, before subscribeWith starts the
        // request.
        val attachContext: Context = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                publicKeyObservable.compose(GetPublicKeyProgressTransformer)
                    .subscribeWith(MyProgressSubscriber<String>(wrappedListener, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                // subscribeWith is what starts the request. The transformer runs it on IO and
                // delivers results on the main thread.
                publicKeyObservable.compose(GetPublicKeyCustomTransformer)
                    .subscribeWith(MyCustomSubscriber<String>(wrappedListener))
            }
            else -> {
            }
        }
    }

    /**
     * Sends the PwdSetParam to api.toRegister. Any accepted response ends in view.onSuccess, and
     * the emitted value is ignored.
     */
    fun toRegister(context: Context, param: PwdSetParam) {
        val registerObservable: Observable<BaseResponse<Any>> = api.toRegister(param)
        // PROGRESS_SUBSCRIBER selects MyProgressSubscriber, which is built with the view's
        // attachContext.
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val onNextListener = object : MySubscriberOnNextListener<Any>() {
            override fun onNext(result: Any) {
                view?.onSuccess()
            }
        }
        // Falls back to the view's default network error handling when the listener doesn't handle the error
        val wrappedListener = object : MySubscriberOnNextListener<Any>() {
            override fun onNext(t: Any) {
                onNextListener.onNext(t)
            }

            // Same contract as in getPublicKey: a false result triggers dealNetError and is passed
            // on.
            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!onNextListener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        val attachContext: Context = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                registerObservable.compose(ToRegisterProgressTransformer)
                    .subscribeWith(MyProgressSubscriber<Any>(wrappedListener, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                registerObservable.compose(ToRegisterCustomTransformer)
                    .subscribeWith(MyCustomSubscriber<Any>(wrappedListener))
            }
            else -> {
            }
        }
    }

    /**
     * Mirrors toRegister using api.toResetPwd and the ToResetPwd transformers. Success reaches the
     * same view.onSuccess callback.
     */
    fun toResetPwd(context: Context, param: PwdSetParam) {
        val resetObservable: Observable<BaseResponse<Any>> = api.toResetPwd(param)
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val onNextListener = object : MySubscriberOnNextListener<Any>() {
            override fun onNext(t: Any) {
                view?.onSuccess()
            }
        }
        // Falls back to the view's default network error handling when the listener doesn't handle the error
        val wrappedListener = object : MySubscriberOnNextListener<Any>() {
            override fun onNext(t: Any) {
                onNextListener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!onNextListener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        val attachContext: Context = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                // A non-success code is posted on EventBus by ToResetPwdProgressMapper before the
                // error reaches this subscriber.
                resetObservable.compose(ToResetPwdProgressTransformer)
                    .subscribeWith(MyProgressSubscriber<Any>(wrappedListener, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                resetObservable.compose(ToResetPwdCustomTransformer)
                    .subscribeWith(MyCustomSubscriber<Any>(wrappedListener))
            }
            else -> {
            }
        }
    }
}
