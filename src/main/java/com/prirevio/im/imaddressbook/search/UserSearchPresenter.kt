/*
 * Runs two user searches through the presenter's api, one for friends by name and one for address
 * book users by parameter, and passes each resulting list to the attached view. Each method builds
 * a listener that forwards the list, picks a subscriber kind, and composes the request with
 * resultTransformer. That transformer unwraps the response, moves work to io and delivery to the
 * main thread, and on failure posts an api event before erroring.
 */
package com.prirevio.im.imaddressbook.search

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.AddressUserParam
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUserEntity
import com.prirevio.repository.bean.UserFriendBean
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

class UserSearchPresenter : BasePresenter<IUserSearchView>() {


    fun getFriendList(context: Context, searchName: String) {
        val ob = api.getFriendList(searchName)
        val listener = object : SubscriberOnNextListener<List<UserFriendBean>> {
            override fun onNext(data: List<UserFriendBean>) {
                // The safe call drops a result that arrives after the view has detached.
                view?.getFriendList(data)
            }
        }
        // The kind is fixed here, so only the progress branch runs; the custom branch is reached
        // only if this value changes.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            // ProgressSubscriber needs the view's attachContext, so hasView guards the !! below;
            // with no view, nothing subscribes to ob.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                ob.compose(resultTransformer<List<UserFriendBean>>(emptyList()))
                    .subscribeWith(ProgressSubscriber(listener, view!!.attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER ->
                ob.compose(resultTransformer<List<UserFriendBean>>(emptyList()))
                    .subscribeWith(CustomSubscriber(listener))
            else -> Unit
        }
    }

    /**
     * 搜索通讯录用户
     */
    fun requestAddressUser(context: Context, param: AddressUserParam) {
        // Results for this search go to addressUserData on the view, by the same path as the
        // friend search.
        val ob = api.requestAddressUser(param)
        val listener = object : SubscriberOnNextListener<List<OrganUserEntity>> {
            override fun onNext(info: List<OrganUserEntity>) {
                view?.addressUserData(info)
            }
        }
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                ob.compose(resultTransformer<List<OrganUserEntity>>(emptyList()))
                    .subscribeWith(ProgressSubscriber(listener, view!!.attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER ->
                ob.compose(resultTransformer<List<OrganUserEntity>>(emptyList()))
                    .subscribeWith(CustomSubscriber(listener))
            else -> Unit
        }
    }

    /**
     * Unwraps the response: emits its data on success, otherwise posts the api event
     * and fails with an [ApiException]. Work runs on io, results arrive on the main thread.
     */
    private fun <T : Any> resultTransformer(emptyData: T): ObservableTransformer<BaseResponse<T>, T> =
        ObservableTransformer { tObservable ->
            tObservable.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // A success whose data is null emits emptyData instead, so the view gets an
                    // empty list rather than no emission.
                    ObservableHandler.createData(result.data ?: emptyData)
                } else {
                    // The event is posted before the error, so EventBus listeners see the failed
                    // code even though the subscriber also receives the ApiException.
                    EventBus.getDefault().post(event)
                    Observable.error<T>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }


}
