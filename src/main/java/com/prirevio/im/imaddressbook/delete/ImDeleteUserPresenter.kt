/*
 * Loads a team's member list and hands it to the attached view. getFriendList builds a listener
 * that forwards non-null TeamInfoBean results to the view, then subscribes to api.getTeamUserList
 * through responseTransformer, which turns each BaseResponse into either the bean or an error.
 * With the progress subscriber, the request is started only while a view is attached, and the
 * subscriber gets that view's attachContext.
 */
package com.prirevio.im.imaddressbook.delete

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.TeamInfoBean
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

class ImDeleteUserPresenter : BasePresenter<IImDeleteUserView>() {

    fun getFriendList(context: Context, teamId: String) {
        val teamUserList = api.getTeamUserList(teamId)
        val listener = object : SubscriberOnNextListener<TeamInfoBean> {
            override fun onNext(data: TeamInfoBean?) {
                // A null result is dropped, so the view gets no callback at all for it.
                if (data != null) {
                    view?.getTeamInfoSuccess(data)
                }
            }

        }
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // This guard comes before view!!, so with no attached view the request is never
                // subscribed and nothing is fetched.
                if (hasView()) {
                    val subscriber = ProgressSubscriber<TeamInfoBean>(listener, view!!.attachContext)
                    teamUserList.compose(responseTransformer()).subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // This branch needs no view or context, since CustomSubscriber is built from the
                // listener alone.
                val subscriber = CustomSubscriber<TeamInfoBean>(listener)
                teamUserList.compose(responseTransformer()).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    // Unwraps the response on io, posts failed results to the EventBus and delivers on the main thread
    private fun responseTransformer(): ObservableTransformer<BaseResponse<TeamInfoBean>, TeamInfoBean> =
        ObservableTransformer { tObservable ->
            tObservable.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // A success response without data still yields an object: a fresh TeamInfoBean
                    // is built by reflection through its no-argument constructor, so onNext never
                    // sees null from this path.
                    ObservableHandler.createData(result.data ?: TeamInfoBean::class.java.newInstance())
                } else {
                    // The event is posted before the error is emitted, so EventBus subscribers
                    // learn of the failure whatever the subscriber does with onError.
                    EventBus.getDefault().post(event)
                    Observable.error<TeamInfoBean>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
}
