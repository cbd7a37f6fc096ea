/*
 * Drives the new-friend list screen. It pages through the friend-request list and sends accept or
 * refuse requests, handing each result back to the attached view. Each method builds an RxJava
 * Observable from api, composes it with a transformer named after the method and subscriber kind,
 * and subscribes a listener that calls one view method. Paging state lives in the caller's
 * NFListParam, whose page number is changed in place, so the same param object has to be passed on
 * refresh and load-more calls.
 */
package com.prirevio.im.newfriendlist

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.NFAcceptParam
import com.prirevio.repository.bean.NFEntity
import com.prirevio.repository.bean.NFListParam
import com.prirevio.repository.bean.NFRefuseParam
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class NewFriendListPresenter : BasePresenter<INewFriendListView>() {


    /**
     * Refresh resets to page 1, while load-more advances the page before the request. A failed or
     * skipped load-more must step it back, so pageNum 3 becomes 4 and returns to 3.
     */
    fun requestData(context: Context?, param: NFListParam, isRefresh: Boolean) {
        if (isRefresh) {
            param.page.pageNum = 1
        } else {
            param.page.pageNum++
        }
        val newFriendList = api.getNewFriendList(param)
        // requests always go through the progress-dialog subscriber
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<NFEntity> {
            override fun onNext(info: NFEntity) {
                // isRefresh is passed through so the view can tell a first-page result from a
                // later page.
                view?.getDataResult(isRefresh, info)
            }
        }
        when (type) {
            // hasView() guards the view!! below, and with no view attached nothing is subscribed.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                @Suppress("UNCHECKED_CAST")
                val observable = newFriendList.compose(NewFriendListPresenterRequestDataProgressTransformer) as Observable<NFEntity>
                // The error hook undoes only a load-more increment, because a refresh is already
                // on page 1.
                observable.doOnError { if (!isRefresh) param.page.pageNum-- }.subscribeWith(subscriber)
            } else if (!isRefresh) {
                param.page.pageNum--
            }
            // CustomSubscriber takes no context, so this path subscribes without checking for a
            // view.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                @Suppress("UNCHECKED_CAST")
                val observable = newFriendList.compose(NewFriendListPresenterRequestDataCustomTransformer) as Observable<NFEntity>
                observable.doOnError { if (!isRefresh) param.page.pageNum-- }.subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    /**
     * operateAccept runs only after the response passes the success check in
     * NewFriendListPresenterAcceptProgressFunction.
     */
    fun accept(context: Context?, param: NFAcceptParam) {
        // The accept response is not read; the listener only signals the view that it arrived.
        val observable = api.acceptNewFriend(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Any> {
            override fun onNext(info: Any) {
                view?.operateAccept()
            }
        }
        when (type) {
            // With no attached view, the accept request is never subscribed.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                observable.compose(NewFriendListPresenterAcceptProgressTransformer).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(NewFriendListPresenterAcceptCustomTransformer).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    /**
     * operateRefuse runs only after the response passes the success check in
     * NewFriendListPresenterRefuseProgressFunction.
     */
    fun refuse(context: Context?, param: NFRefuseParam) {
        val observable = api.refuseNewFriend(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Any> {
            override fun onNext(info: Any) {
                view?.operateRefuse()
            }
        }
        when (type) {
            // With no attached view, the refuse request is never subscribed.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                observable.compose(NewFriendListPresenterRefuseProgressTransformer).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(NewFriendListPresenterRefuseCustomTransformer).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }
}
