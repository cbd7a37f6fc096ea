/*
 * Turns BaseResponse streams into streams of their payload and attaches subscribers.
 * ApiEvent.create classifies each response by code and message. On success the data is emitted
 * through createData; otherwise the result is posted on the default EventBus and then raised as an
 * ApiException. Work is subscribed on the IO scheduler and delivered on the Android main thread,
 * so subscribers get results and errors on the UI thread.
 */
package com.prirevio.hy.app.main.network

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object ObservableHandler {

    /**
     * T is reified so the class of T is known at runtime. Null data gives an empty list for a List,
     * else newInstance, which needs a public no-argument constructor; if it throws, flatMap turns
     * that into onError.
     */
    inline fun <reified T>handleResult(): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer { tObservable: Observable<BaseResponse<T>> ->
            tObservable
                .flatMap {
                    val result = ApiEvent.create(it.code, it.msg)
                    if (result is ApiEvent.Success) {
                        // Missing data is replaced by a fresh instance of T
                        ObservableHandler.createData(it.data ?: com.prirevio.repository.network.ObservableHandler.emptyData<T>())
                    } else {
                        EventBus.getDefault().post(result)
                        // The event is posted before the error, so EventBus listeners hear of the
                        // failure even when the subscriber ignores onError; the post runs on the
                        // thread that emits upstream.
                        val e = ApiException(it.code, it.msg)
                        // The raw data rides on the exception so onError handlers can still read a
                        // failure payload.
                        e.data = it.data
                        return@flatMap Observable.error<T>(e)
                    }
                }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Emits exactly one item and then completes, so each successful response becomes a one-item
     * inner Observable inside flatMap.
     */
    fun <T> createData(data: T): Observable<T> {
        return Observable.create { e ->
            e.onNext(data)
            e.onComplete()
        }
    }

    /**
     * Both overloads are inline with reified T because handleResult needs the runtime class of T;
     * subscribeWith starts the request at once.
     */
    inline fun <reified T>toSubscribe(
        ob: Observable<out BaseResponse<T>>,
        subscriber: MyProgressSubscriber<T>
    ) {
        ob.compose(handleResult<T>()).subscribeWith(subscriber)
    }

    inline fun <reified T>toSubscribe(ob: Observable<out BaseResponse<T>>,
                             subscriber: MyCustomSubscriber<T>) {
        ob.compose(handleResult<T>()).subscribeWith(subscriber)
    }

    fun toSubscribeObject(
        ob: Observable<out BaseResponse<Any>>,
        subscriber: MyCustomSubscriber<Any>
    ) {
        // Repeats the handleResult pipeline for Any, which needs no reified type.
        ob.compose {
            it
                .flatMap { result ->
                    val apiEvent = ApiEvent.create(result.code, result.msg)
                    if (apiEvent is ApiEvent.Success) {
                        // With null data the subscriber receives a plain Object instance rather
                        // than an error.
                        ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
                    } else {
                        EventBus.getDefault().post(apiEvent)
                        val e = ApiException(result.code, result.msg)
                        e.data = result.data
                        return@flatMap Observable.error<Any>(e)
                    }
                }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribeWith(subscriber)
    }
}
