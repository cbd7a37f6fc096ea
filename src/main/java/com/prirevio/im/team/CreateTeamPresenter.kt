/*
 * Issues the team screen's three requests and reports their results to ICreateTeamView. Each
 * method takes an Observable from api, picks a subscriber type and composes the matching
 * transformer, which maps the BaseResponse, runs the call on io and delivers on the main thread.
 * The progress path needs an attached view for its context, while the custom path does not.
 * Listeners reach view through a safe call, so a result that arrives while view is null is
 * dropped.
 */
package com.prirevio.im.team

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CreateTeamParam
import com.prirevio.repository.bean.CreateTeamResp
import com.prirevio.repository.bean.InviteParam
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class CreateTeamPresenter : BasePresenter<ICreateTeamView>() {

    fun createTeam(createTeamParam: CreateTeamParam) {
        val observable: Observable<BaseResponse<CreateTeamResp>> = api.createTeam(createTeamParam)
        // With type set to PROGRESS_SUBSCRIBER, the when below takes the progress branch.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<CreateTeamResp> {
            override fun onNext(t: CreateTeamResp?) {
                // If t is null or has no teamId, the view gets an empty string rather than null.
                view?.createTeamSuccess(t?.teamId ?: "")
            }
        }
        when (type) {
            // Without an attached view there is no context for ProgressSubscriber, so nothing
            // subscribes to observable.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(CreateTeamCreateTeamProgressTransformer) as Observable<CreateTeamResp>
                composed.subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // CustomSubscriber needs no context, so this branch subscribes even without a
                // view.
                val subscriber = CustomSubscriber(listener)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(CreateTeamCreateTeamCustomTransformer) as Observable<CreateTeamResp>
                composed.subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    fun getFriendList(search: String) {
        val observable: Observable<BaseResponse<List<OrganUser>>> = api.queryFriendList(search)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<OrganUser>> {
            override fun onNext(organUserList: List<OrganUser>?) {
                // A null list returns early and the view is not called; otherwise the view gets a
                // mutable copy.
                view?.queryFriendListSuccess(organUserList?.toMutableList() ?: return)
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(CreateTeamGetFriendListProgressTransformer) as Observable<List<OrganUser>>
                composed.subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(CreateTeamGetFriendListCustomTransformer) as Observable<List<OrganUser>>
                composed.subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    fun inviteToTeam(param: InviteParam) {
        val observable: Observable<BaseResponse<Any>> = api.inviteToTeam(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Any> {
            override fun onNext(t: Any?) {
                // The response body is ignored, so any onNext counts as a successful invite.
                view?.onInviteSuccess()
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(CreateTeamInviteToTeamProgressTransformer) as Observable<Any>
                composed.subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(CreateTeamInviteToTeamCustomTransformer) as Observable<Any>
                composed.subscribeWith(subscriber)
            }
            else -> {}
        }
    }

}
