/*
 * Presenter for a one-to-one chat settings screen that loads and updates a friend's info through
 * `api`. Both requests go through `commonSubscribe`, which unwraps each `BaseResponse`, moves the
 * network work to the io scheduler and delivers results on the Android main thread. A non-success
 * response is posted to the EventBus as an `ApiEvent` and becomes an `ApiException` error.
 * Successful data reaches the caller through a `SubscriberOnNextListener`.
 */
package com.prirevio.im.chatsetting.presenter

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.FriendInfo
import com.prirevio.im.chatsetting.entity.UpdateFriendInfoParam
import com.prirevio.im.chatsetting.view.SingleChatSettingView
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class SingleChatSettingPresenter : BasePresenter<SingleChatSettingView>() {

    /**
     * 获取好友信息
     */
    fun getFriendInfo(friendAccountId: String) {
        commonSubscribe(
            api.requestFriendInfo(friendAccountId),
            object : SubscriberOnNextListener<FriendInfo> {
                public override fun onNext(info: FriendInfo?) {
                    val currentView = view
                    if (currentView != null) {
                        // A null payload is dropped without calling the view, and nothing is
                        // delivered if the view has detached by the time the result arrives.
                        if (info == null) {
                            return
                        }
                        currentView.onFriendInfoResult(info)
                    }
                }
            },
            SubscriberType.PROGRESS_SUBSCRIBER
        )
    }

    /**
     * 更新好友信息
     */
    fun updateFriendInfo(param: UpdateFriendInfoParam, successAction: () -> Unit = {}) {
        commonSubscribe(
            api.updateFriendInfo(param),
            object : SubscriberOnNextListener<Any> {
                public override fun onNext(t: Any?) {
                    // The response payload is ignored. `successAction` runs on the main thread
                    // only after a success code, and by default it does nothing.
                    successAction()
                }
            },
            SubscriberType.PROGRESS_SUBSCRIBER
        )
    }

    /**
     * Unwraps the response (posting failed results on the EventBus), switches threads
     * and subscribes with the subscriber matching [type].
     */
    private inline fun <reified T> commonSubscribe(
        observable: Observable<BaseResponse<T>>,
        listener: SubscriberOnNextListener<T>,
        type: SubscriberType
    ) {
        // The flatMap only lets `Success` events through as data. Every other code turns the
        // stream into an error, so the listener's `onNext` never sees a failed response.
        val transformer = ObservableTransformer<BaseResponse<T>, T> { tObservable ->
            tObservable.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // Null data is replaced by a new instance of `T` made through reflection, so
                    // `onNext` gets a non-null value. This needs `T` to have a public no-argument
                    // constructor; for `Any` it is a plain `Object`.
                    ObservableHandler.createData(result.data ?: T::class.java.newInstance())
                } else {
                    // The event is posted before the error is emitted, so EventBus listeners see
                    // the failure code before the subscriber gets the `ApiException`.
                    EventBus.getDefault().post(event)
                    Observable.error<T>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        when (type) {
            // With no attached view, no subscription is made, so the listener never runs. The
            // view's context is needed to build the `ProgressSubscriber`.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext: Context = view!!.attachContext
                observable.compose(transformer).subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            // The custom subscriber needs no context, so this branch subscribes even when no view
            // is attached.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(transformer).subscribeWith(CustomSubscriber(listener))
            }
            else -> {
            }
        }
    }
}
