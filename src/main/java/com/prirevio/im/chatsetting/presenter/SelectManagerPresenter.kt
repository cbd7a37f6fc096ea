/*
 * Loads a group's managers and assigns a new group manager through the api, passing results to the
 * attached SelectManagerView. Each method builds an Observable, a listener that forwards onNext to
 * the view only while a view is attached, and a subscriber picked by the subscriber type. The
 * Observable is then composed with a per-call transformer and subscribed. With the progress type
 * nothing is subscribed when no view is attached.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.im.chatsetting.view.SelectManagerView
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class SelectManagerPresenter : BasePresenter<SelectManagerView>() {

    //获取群管理
    fun getGroupManager(groupId: String) {
        @Suppress("UNCHECKED_CAST")
        val groupManager2 = api.getGroupManager2(groupId) as Observable<BaseResponse<MutableList<OrgUser>>>
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<MutableList<OrgUser>> {
            override fun onNext(result: MutableList<OrgUser>?) {
                view?.let {
                    // A null result is dropped, so the view gets no callback rather than an empty
                    // list.
                    if (result == null) return
                    it.onGroupManger(result)
                }
            }

        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // a progress subscriber needs the attached view's context
                if (hasView()) {
                    val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                    groupManager2.compose(GetGroupManagerProgressCommonSubscribe).subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // The custom subscriber takes no context, so this branch subscribes whether or not
                // a view is attached.
                val subscriber = CustomSubscriber(listener)
                groupManager2.compose(GetGroupManagerCustomCommonSubscribe).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    //指定群管理员
    fun assignmentGroupLeader(groupId: String, imAccountId: String) {
        val observable = api.assignmentGroupLeader(groupId, imAccountId)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Any> {
            // The payload is ignored; any onNext, whatever info holds, counts as a successful
            // assignment.
            override fun onNext(info: Any?) {
                view?.let {
                    it.onAssignmentSuccess()
                }
            }

        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // a progress subscriber needs the attached view's context
                if (hasView()) {
                    val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                    observable.compose(AssignmentGroupLeaderProgressCommonSubscribe).subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // No view check is made here, yet onAssignmentSuccess still only reaches a view
                // attached when the result arrives.
                val subscriber = CustomSubscriber(listener)
                observable.compose(AssignmentGroupLeaderCustomCommonSubscribe).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }
}
