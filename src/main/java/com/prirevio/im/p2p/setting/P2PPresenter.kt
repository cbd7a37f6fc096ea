/*
 * Loads a user's details by IM account id and hands them to the attached IP2PView. getUserDetail
 * chooses a subscriber type and subscribes the api call through userDetailTransformer. The
 * listener then forwards non-null data to the view. The transformer turns a BaseResponse into its
 * data or an ApiException, posts failures on EventBus, and switches threads so the view is called
 * on the main thread.
 */
package com.prirevio.im.p2p.setting

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.UserDetailBean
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

class P2PPresenter : BasePresenter<IP2PView>() {
    fun getUserDetail(imAccountId: String) {
        val observable = api.getUserDetail(imAccountId = imAccountId)
        // Fixed to the progress variant, so the request shows progress against the view's context.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<UserDetailBean?> {
            override fun onNext(info: UserDetailBean?) {
                // A null result returns early without calling the view, and the safe call skips a
                // detached view.
                view?.getUserDetailSuccess(info ?: return)
            }

        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // Without an attached view there is no context for the progress subscriber, so no
                // request is made at all.
                if (hasView()) {
                    val attachContext: Context = view!!.attachContext
                    val subscriber = ProgressSubscriber(listener, attachContext)
                    observable.compose(userDetailTransformer()).subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // Needs no context, so this branch subscribes even when no view is attached.
                val subscriber = CustomSubscriber(listener)
                observable.compose(userDetailTransformer()).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    // Unwraps the response: emits the data on success, otherwise posts the api event and fails
    private fun userDetailTransformer() =
        ObservableTransformer<BaseResponse<UserDetailBean>, UserDetailBean> { tObservable ->
            tObservable.flatMap<UserDetailBean> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // Null data becomes a UserDetailBean made by its no-argument constructor, so
                    // the listener's null check does not fire for a missing payload.
                    ObservableHandler.createData(result.data ?: UserDetailBean::class.java.newInstance())
                } else {
                    // The failure event is posted first, then the ApiException ends the stream
                    // before onNext runs.
                    EventBus.getDefault().post(event)
                    Observable.error<UserDetailBean>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

}
