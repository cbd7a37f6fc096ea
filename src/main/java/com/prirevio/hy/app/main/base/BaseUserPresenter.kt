/*
 * Runs three account requests for a presenter with a BaseUserView: fetching a public key, loading
 * user info and refreshing user info. Each method takes an observable from api and builds a
 * listener for the result. It wraps that listener so unclaimed errors reach view.dealNetError,
 * then subscribes through the transformer that matches the subscriber type. Successful user info
 * goes into the UserMgr singleton before the view or EventBus subscribers hear of it. A view must
 * be attached when any method is called, because its attachContext is read with !!.
 */
package com.prirevio.hy.app.main.base

import android.content.Context
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.user.UserInfo
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * T is bounded by BaseUserView so that onPublicKeySuccess, onUserInfo and dealNetError can be
 * called on the view held by the base presenter.
 */
open class BaseUserPresenter<T: BaseUserView> : BaseUploadPresenter<T>() {
    fun getPublicKey() {
        val publicKey = api.getPublicKey()
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<String>() {
            override fun onNext(t: String) {
                view?.onPublicKeySuccess(t)
            }

            // For code 3020 the view gets data through onPublicKeySuccess, but the base onError
            // result is still returned. The wrapper below may therefore also report the same
            // failure through dealNetError.
            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                // code 3020 still carries the key in data
                if (code == 3020) {
                    // The cast accepts null but throws for any value that is not a String.
                    view?.onPublicKeySuccess(data as String?)
                }
                return super.onError(code, e, data)
            }
        }
        // falls back to the view's network error handling when the listener does not handle the error
        val wrapped = object : MySubscriberOnNextListener<String>() {
            override fun onNext(t: String) {
                listener.onNext(t)
            }

            // Returns true only when the inner listener claims the error. Otherwise the view
            // handles it, and false is passed on to the subscriber.
            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // Read before the when, so a detached view throws here even on the custom path, which
        // never passes the context on.
        val attachContext = view!!.attachContext
        // Because type is set to CUSTOM_SUBSCRIBER above, this resolves to MyCustomSubscriber with
        // GetPublicKeyCustomTransformer. Only the progress pair is given attachContext.
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapped, attachContext)
                publicKey.compose(GetPublicKeyProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapped)
                publicKey.compose(GetPublicKeyCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * On success the order is: store in UserMgr, tell the view, then post REFRESH_USER_INFO. Event
     * handlers therefore run after setUserInfo has been called.
     */
    fun getUserInfo() {
        val userInfo = api.getUserInfo()
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<UserInfo>() {
            override fun onNext(t: UserInfo) {
                UserMgr.getInstance().setUserInfo(t)

                view?.onUserInfo(t)

                EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_USER_INFO))
            }
        }
        // The inner listener keeps the default onError, so whether dealNetError runs depends only
        // on that base result.
        val wrapped = object : MySubscriberOnNextListener<UserInfo>() {
            override fun onNext(t: UserInfo) {
                listener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapped, attachContext)
                userInfo.compose(GetUserInfoProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapped)
                userInfo.compose(GetUserInfoCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * Same request and error routing as getUserInfo, but success calls the
     * onRefreshUserInfoSuccess hook in place of view.onUserInfo.
     */
    fun refreshUserInfo(context: Context) {
        val userInfo = api.getUserInfo()
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<UserInfo>() {
            override fun onNext(t: UserInfo) {
                UserMgr.getInstance().setUserInfo(t)

                // Runs after UserMgr has been given the new info, so an override can read it from
                // there.
                onRefreshUserInfoSuccess()

                EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_USER_INFO))
            }
        }
        val wrapped = object : MySubscriberOnNextListener<UserInfo>() {
            override fun onNext(t: UserInfo) {
                listener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapped, attachContext)
                userInfo.compose(RefreshUserInfoProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapped)
                userInfo.compose(RefreshUserInfoCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * Empty by default. It is reached through onNext, which the refresh transformer delivers on
     * the Android main thread.
     */
    open fun onRefreshUserInfoSuccess() {

    }
}
