/*
 * Adds an extension that turns a stream of BaseResponse into a subscription for a
 * MySubscriberOnNextListener. Each response's code and msg are classified by ApiEvent.create, and
 * only a Success reaches the listener as data. The work runs on the io scheduler, and results
 * arrive on the Android main thread. The reified T lets the function build a replacement when a
 * successful response carries no data.
 */
package com.prirevio.hy.app.main.network

import android.content.Context

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

// Unwraps the response: on success emits its data (or a fresh T when null),
// otherwise posts the event and fails with an ApiException carrying the data.
inline fun <reified T : Any> Observable<out BaseResponse<T>>.commonSubscribe(
    context: Context,
    subscriberType: MySubscriberType,
    subscriberOnNextListener: MySubscriberOnNextListener<T?>,
) {
    // Both branches build the same pipeline and differ only in the subscriber that receives it, so
    // any change to the flatMap or schedulers must be made in both.
    when (subscriberType) {
        MySubscriberType.CUSTOM_SUBSCRIBER -> {
            val myCustomSubscriber = MyCustomSubscriber(subscriberOnNextListener)
            // The value from subscribeWith is not returned, so the caller gets no handle to the
            // subscription.
            compose { upstream ->
                upstream.flatMap { result: BaseResponse<T> ->
                    when (val apiResult = ApiEvent.create(result.code, result.msg)) {
                        is ApiEvent.Success -> {
                            // newInstance needs T to have an accessible no-argument constructor;
                            // if the call throws inside flatMap, RxJava sends the exception to the
                            // subscriber's onError.
                            ObservableHandler.createData(result.data ?: (T::class.java).newInstance())
                        }
                        else -> {
                            // The post happens on the io thread, before the error is delivered on
                            // the main thread.
                            EventBus.getDefault().post(apiResult)
                            Observable.error(
                                ApiException(result.code, result.msg).apply {
                                    // The payload is attached even on failure, so the error path
                                    // can still read whatever data came back.
                                    this.setData(result.data)
                                }
                            )
                        }
                    }
                }.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribeWith(myCustomSubscriber)
        }
        MySubscriberType.PROGRESS_SUBSCRIBER -> {
            val myProgressSubscriber = MyProgressSubscriber(subscriberOnNextListener, context)
            compose { upstream ->
                upstream.flatMap { result: BaseResponse<T> ->
                    when (val apiResult = ApiEvent.create(result.code, result.msg)) {
                        is ApiEvent.Success -> {
                            ObservableHandler.createData(result.data ?: (T::class.java).newInstance())
                        }
                        else -> {
                            EventBus.getDefault().post(apiResult)
                            Observable.error(
                                ApiException(result.code, result.msg).apply {
                                    this.setData(result.data)
                                }
                            )
                        }
                    }
                }.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribeWith(myProgressSubscriber)
        }
    }
}
