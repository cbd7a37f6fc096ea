/*
 * Serves the contact-picking screen with two queries whose results go to the attached view. Recent
 * contacts come from NimMsgUtil through a callback. Group members come from the api as a response
 * stream that a local transformer unwraps, moves to an io thread and observes on the main thread.
 * Both paths reach the view only while it is attached, through the nullable view held by
 * BasePresenter.
 */
package com.prirevio.im.select

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.im.utils.nim.NimMsgUtil
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUser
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

class SelectContactPresenter : BasePresenter<ISelectContactView>() {
    fun queryRecentContact() {
        // Success passes the list as given, which may itself be null. Failure and exception both
        // report null, so the view gets no error code and cannot tell an error from an empty
        // result.
        NimMsgUtil.queryRecentContacts(object : RequestCallback<List<RecentContact>?> {
            override fun onSuccess(param: List<RecentContact>?) {
                view?.queryRecentContactsResult(param)
            }

            override fun onFailed(code: Int) {
                view?.queryRecentContactsResult(null)
            }

            override fun onException(exception: Throwable?) {
                view?.queryRecentContactsResult(null)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun getAllGroupMember2(groupId: String) {
        val ob = api.getAllGroupMember2(groupId)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<OrganUser>> {
            override fun onNext(allGroupMembers: List<OrganUser>?) {
                // A null list returns before the view is called. A response with null data never
                // lands here as null, because the transformer turns it into an empty list.
                view?.getAllGroupMember2(allGroupMembers ?: return)
            }
        }
        // Passes on the data of a successful response; otherwise posts the ApiEvent and fails the stream
        val result = ObservableTransformer<BaseResponse<List<OrganUser>>, List<OrganUser>> { tObservable ->
            tObservable.flatMap { response ->
                val event = ApiEvent.create(response.code, response.msg)
                // ApiEvent.create maps the response code and message to an event. Only a Success
                // event lets data through.
                if (event is ApiEvent.Success) {
                    ObservableHandler.createData(response.data ?: emptyList<OrganUser>())
                } else {
                    // The event goes to the default EventBus before the stream fails with an
                    // ApiException that carries the same code and message.
                    EventBus.getDefault().post(event)
                    Observable.error<List<OrganUser>>(ApiException(response.code, response.msg))
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        when (type) {
            // ProgressSubscriber needs the view's attachContext, so nothing is subscribed when no
            // view is attached.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                ob.compose(result).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                ob.compose(result).subscribeWith(subscriber)
            }
            else -> {}
        }
    }
}
