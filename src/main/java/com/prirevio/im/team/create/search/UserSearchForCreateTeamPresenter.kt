/*
 * Runs the user search request for the create-team screen. It wraps the search text in
 * QueryUserSearchParam, calls the API, and subscribes through ProgressResponseTransformer with a
 * ProgressSubscriber built from the view's attachContext. A listener forwards each non-null result
 * list to the view.
 */
package com.prirevio.im.team.create.search

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.QueryUserSearchParam
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class UserSearchForCreateTeamPresenter : BasePresenter<IUserSearchForCreateTeamView>() {

    fun queryUserSearchGroup(search:String) {
        val param = QueryUserSearchParam(search)
        val observable: Observable<BaseResponse<List<OrganUser>>> = getApi().queryUserSearchGroup(param)
        val listener = object :
            SubscriberOnNextListener<List<OrganUser>> {
            override fun onNext(organUserList: List<OrganUser>?) {
                // A null list returns early, so the view gets no callback for that response.
                view?.queryUserSearchGroupSuccess(organUserList ?: return)
            }
        }
        // The search request always uses the progress subscriber
        when (SubscriberType.PROGRESS_SUBSCRIBER) {
            // Without an attached view nothing subscribes to the request, and the view!! below
            // relies on this check.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                observable.compose(ProgressResponseTransformer)
                    .subscribeWith(subscriber as Observer<Any>)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(CustomResponseTransformer)
                    .subscribeWith(subscriber as Observer<Any>)
            }
            else -> {
            }
        }
    }
}
