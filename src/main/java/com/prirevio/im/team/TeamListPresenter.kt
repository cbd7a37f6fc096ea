package com.prirevio.im.team

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.ChatListBean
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

/**
 * The result is handed straight to the view; a result that arrives after the view is detached is
 * dropped.
 */
class TeamListPresenter : BasePresenter<ITeamListView>() {

    fun getTeamList(context: Context, searchKey: String) {
        val observable: Observable<BaseResponse<List<ChatListBean>>> = api.getTeamList(searchKey)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<ChatListBean>> {
            override fun onNext(data: List<ChatListBean>?) {
                // The view is read before the data null check, so a response that arrives after
                // detach is dropped even when its data is null.
                val teamListView = view ?: return
                if (data == null) {
                    return
                }
                teamListView.getTeamListSuccess(data.toMutableList())
            }
        }
        // Unwraps the response: on success emits its data, otherwise posts the ApiEvent and fails with an ApiException
        val transformer =
            ObservableTransformer<BaseResponse<List<ChatListBean>>, List<ChatListBean>> { tObservable ->
                tObservable.flatMap { result ->
                    val event = ApiEvent.create(result.code, result.msg)
                    if (event is ApiEvent.Success) {
                        // A success with null data reaches the view as an empty list, not as
                        // nothing.
                        ObservableHandler.createData(result.data ?: emptyList())
                    } else {
                        // The failure event is posted before the error is emitted, so it goes out
                        // even if nobody handles the ApiException.
                        EventBus.getDefault().post(event)
                        Observable.error<List<ChatListBean>>(ApiException(result.code, result.msg))
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // With no view attached, nothing is subscribed and the request is never made; the
                // progress subscriber needs the view's context.
                if (hasView()) {
                    val attachContext = view!!.attachContext
                    observable.compose(transformer).subscribeWith(ProgressSubscriber(listener, attachContext))
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(transformer).subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

}
