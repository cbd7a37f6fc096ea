/*
 * Loads the friend list and one enterprise's details for the select-user screen and hands each
 * result to the attached view. Each method builds the same kind of pipeline: an API Observable, a
 * transformer that unwraps the BaseResponse, and a subscriber whose onNext forwards the data to
 * the view. Inside the transformer, ApiEvent.create classifies the response code. A success emits
 * the data, and any other result is posted on the default EventBus and ends the stream with an
 * ApiException. Work runs on the io scheduler and results arrive on the Android main thread, so
 * the view callbacks run on the UI thread.
 */
package com.prirevio.im.imaddressbook.select

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.EnterpryEntity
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

class SelectUserPresenter : BasePresenter<ISelectUserView>() {

    fun getFriendList(context: Context) {
        val ob: Observable<BaseResponse<List<UserFriendBean>>> = getApi().getFriendList("")
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<UserFriendBean>> {
            override fun onNext(data: List<UserFriendBean>) {

                // The view is read at delivery time, so if it detached while the request was in
                // flight the list is dropped without error.
                view?.getFriendList(data)
            }
        }
        // Successful responses emit their data; failures are posted as ApiEvent and end in an ApiException
        val result = ObservableTransformer<BaseResponse<List<UserFriendBean>>, List<UserFriendBean>> { upstream ->
            upstream.flatMap<List<UserFriendBean>> { response ->
                val event = ApiEvent.create(response.code, response.msg)
                // Only ApiEvent.Success passes data downstream; a null body still emits, as an
                // empty list, so the view can clear its list instead of waiting.
                if (event is ApiEvent.Success) {
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    ObservableHandler.createData(
                        response.data ?: emptyList<UserFriendBean>()
                    )
                } else {
                    // Posted before the error so EventBus subscribers learn of the failure even
                    // though the listener here only implements onNext.
                    EventBus.getDefault().post(event)
                    Observable.error<List<UserFriendBean>>(ApiException(response.code, response.msg))
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        when (type) {
            // With no view attached the Observable is never subscribed, so no request result is
            // delivered.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // The !! relies on hasView() having returned true on the line above.
                val attachContext = view!!.attachContext
                ob.compose(result).subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                ob.compose(result).subscribeWith(CustomSubscriber(listener))
            }
            else -> {
            }
        }
    }


    /**
     * 获取企业数据
     */
    fun requestEnterpriseData(context: Context?, busBusinessUuid: String?) {
        // busBusinessUuid is passed through unchecked and may be null.
        val ob: Observable<BaseResponse<EnterpryEntity>> = getApi().gerEnterpriseInfo(busBusinessUuid)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<EnterpryEntity> {

            override fun onNext(info: EnterpryEntity) {
                view?.requestEnterpriseResult(info)
            }
        }
        // Successful responses emit their data; failures are posted as ApiEvent and end in an ApiException
        val result = ObservableTransformer<BaseResponse<EnterpryEntity>, EnterpryEntity> { upstream ->
            upstream.flatMap<EnterpryEntity> { response ->
                val event = ApiEvent.create(response.code, response.msg)
                // On success with a null body, a fresh EnterpryEntity built through its no-arg
                // constructor is emitted, so requestEnterpriseResult always receives a non-null
                // object.
                if (event is ApiEvent.Success) {
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    ObservableHandler.createData(
                        response.data ?: EnterpryEntity::class.java.newInstance()
                    )
                } else {
                    EventBus.getDefault().post(event)
                    Observable.error<EnterpryEntity>(ApiException(response.code, response.msg))
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        // Same dispatch as in getFriendList: the progress path subscribes only while a view is
        // attached.
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext = view!!.attachContext
                ob.compose(result).subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                ob.compose(result).subscribeWith(CustomSubscriber(listener))
            }
            else -> {
            }
        }


    }

}
