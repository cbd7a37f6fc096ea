/*
 * Loads an organisation's address-book node and its member users for an attached view. Both
 * queries pass through commonSubscribe, which unwraps each BaseResponse, turns a non-success code
 * into an EventBus post plus a stream error, runs the call on io threads and hands the payload to
 * a listener on the main thread. Each listener forwards the result to the view only if one is
 * still attached.
 */
package com.prirevio.hy.app.main.im.addressbook.addressbookmanage

import android.content.Context
import com.prirevio.base.SubscriberType
import com.prirevio.hy.app.main.im.ImBasePresenter
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.User
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AddressBookManagePresenter:ImBasePresenter<IAddressBookManageView>() {
    /**
     * A null organUuid is passed straight to the api call.
     */
    fun queryBookOrgan(organUuid:String? = null){
        commonSubscribe(api.queryBookOrgan(organUuid), SubscriberType.PROGRESS_SUBSCRIBER,
            object : SubscriberOnNextListener<AddressBookOrgan> {
                override fun onNext(t: AddressBookOrgan?) {
                    view?.let {
                        // The return leaves onNext, so a null organ never reaches the view.
                        if (t == null) return
                        it.queryAddressBookOrganSuccess(t)
                    }
                }

            })

    }
    fun queryOrganUser(organUuid: String){
        commonSubscribe(api.queryOrganUser(organUuid), SubscriberType.PROGRESS_SUBSCRIBER,
            object : SubscriberOnNextListener<List<User>> {
                override fun onNext(t: List<User>?) {
                    // Unlike queryBookOrgan, a null list is passed on to the view unchanged.
                    view?.queryOrganUserSuccess(t)
                }

            })

    }

    // Unwraps the response on io threads, posts API errors to the EventBus and delivers data on the main thread
    @JvmName("commonSubscribeOf")
    private inline fun <reified T : Any> commonSubscribe(
        observable: Observable<BaseResponse<T>>,
        type: SubscriberType,
        listener: SubscriberOnNextListener<T>
    ) {
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // With no attached view, nothing is subscribed and the listener is never called.
                if (hasView()) {
                    // The view's context is handed to ProgressSubscriber.
                    val attachContext: Context = view!!.attachContext
                    // compose turns the stream of BaseResponse<T> into a stream of plain T.
                    observable.compose<T> { tObservable ->
                        tObservable.flatMap { result ->
                            val event = ApiEvent.create(result.code, result.msg)
                            if (event is ApiEvent.Success) {
                                // A null payload is replaced by an empty list for a List, else by a
                                // new T built through its no-argument constructor, so T must have
                                // one or this throws
                                // inside the stream.
                                ObservableHandler.createData(result.data ?: ObservableHandler.emptyData<T>())
                            } else {
                                // A failing code both posts its ApiEvent and fails the stream, so
                                // global EventBus listeners and the subscriber's error path each
                                // see it.
                                EventBus.getDefault().post(event)
                                Observable.error<T>(ApiException(result.code, result.msg))
                            }
                        }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    }.subscribeWith(ProgressSubscriber(listener, attachContext))
                }
            }
            // Needs no view or context, so it subscribes even when none is attached.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose<T> { tObservable ->
                    tObservable.flatMap { result ->
                        val event = ApiEvent.create(result.code, result.msg)
                        if (event is ApiEvent.Success) {
                            ObservableHandler.createData(result.data ?: ObservableHandler.emptyData<T>())
                        } else {
                            EventBus.getDefault().post(event)
                            Observable.error<T>(ApiException(result.code, result.msg))
                        }
                    }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }.subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }
}
