/*
 * Runs two searches for the user picker, a friend search by name and an address-user query, and
 * hands each result list to the attached view. Each request is cast to a raw response stream,
 * passed through its progress transformer and consumed by a ProgressSubscriber whose listener
 * forwards the list.
 */
package com.prirevio.im.imaddressbook.select.search

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.AddressUserParam
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUserEntity
import com.prirevio.repository.bean.UserFriendBean
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class SelectUserSearchPresenter : BasePresenter<ISelectUserSearchView>() {

    /**
     * Starts the friend search; the list reaches the view through getFriendList, and no request is
     * made if no view is attached at call time.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFriendList(context: Context, searchName: String) {
        // This unchecked cast lets the stream fit the transformers, which are typed on
        // BaseResponse<Any>.
        val friendList = api.getFriendList( searchName) as Observable<BaseResponse<Any>>
        val listener = object : SubscriberOnNextListener<List<UserFriendBean>> {
                            override fun onNext(data: List<UserFriendBean>) {
                                // The safe call means that if the view detaches before the reply
                                // arrives, the list is dropped.
                                view?.getFriendList(data)
                            }
                        }
        // The progress subscriber takes its context from the attached view
        when (SubscriberType.PROGRESS_SUBSCRIBER) {
            // hasView() guards the view!! below; without it a detached presenter would throw
            // instead of skipping the request.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // The subscriber is cast to Observer<Any> because the transformer emits Any; under
                // erasure the listener then takes the payload as List<UserFriendBean>.
                friendList
                        .compose(FriendListProgressTransformer).subscribeWith(
                                ProgressSubscriber<List<UserFriendBean>>(listener, view!!.attachContext) as Observer<Any>
                        )
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                friendList
                        .compose(FriendListCustomTransformer).subscribeWith(
                                CustomSubscriber<List<UserFriendBean>>(listener) as Observer<Any>
                        )
            }
            else -> {}
        }
    }

    /**
     * Runs the address-user query with param and passes the OrganUserEntity list to
     * addressUserData, by the same steps as getFriendList.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestAddressUser(context: Context, param: AddressUserParam) {
        val observable = api.requestAddressUser(param) as Observable<BaseResponse<Any>>
        val listener = object:SubscriberOnNextListener<List<OrganUserEntity>>{
                            override fun onNext(info: List<OrganUserEntity>) {
                                view?.addressUserData(info)
                            }
                        }
        when (SubscriberType.PROGRESS_SUBSCRIBER) {
            // As above, no subscription and so no request happens when the view is gone.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                observable
                        .compose(AddressUserProgressTransformer).subscribeWith(
                                ProgressSubscriber<List<OrganUserEntity>>(listener, view!!.attachContext) as Observer<Any>
                        )
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable
                        .compose(AddressUserCustomTransformer).subscribeWith(
                                CustomSubscriber<List<OrganUserEntity>>(listener) as Observer<Any>
                        )
            }
            else -> {}
        }
    }
}
