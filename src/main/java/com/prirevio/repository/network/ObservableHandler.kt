/*
 * Unwraps server response envelopes in RxJava streams. Each BaseResponse is classified through
 * ApiEvent.create: success emits its data, while any other code posts the event on the default
 * EventBus and fails the stream with an ApiException carrying the same code and message.
 * handleResult offers this as a reusable transformer; the two toSubscribe overloads and
 * toSubscribeObject apply the same steps inline, then subscribe the given subscriber. Every path
 * subscribes on the io scheduler and delivers on the Android main thread, so subscribers see
 * results and errors there.
 */
package com.prirevio.repository.network

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object ObservableHandler {

    /**
     * Compose this onto a response stream. Each code-3001 response becomes one emission of its
     * data, or emptyData when data is null. Any other code fails the stream; for example, 3004
     * posts Failed.NoLogin to EventBus, then errors with ApiException(3004, msg).
     */
    inline fun <reified T> handleResult(): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer { tObservable ->
            tObservable.flatMap { result ->
                val apiEvent = ApiEvent.create(result.code, result.msg)
                when (apiEvent) {
                    is ApiEvent.Success -> {
                        // a missing payload is replaced by emptyData
                        createData(result.data ?: emptyData<T>())
                    }
                    else -> {
                        // The event is posted before the error is returned, so EventBus listeners
                        // learn of every failed response even when the subscriber ignores onError.
                        EventBus.getDefault().post(apiEvent)
                        Observable.error(ApiException(result.code, result.msg))
                    }
                }
            }.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }


    /**
     * Stands in for a missing payload: an empty list when T is List, else a new T from its public
     * no-argument constructor (newInstance throws without one).
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> emptyData(): T =
        if (T::class.java == List::class.java) emptyList<Any>() as T else T::class.java.newInstance()

    /**
     * Wraps a single value as a one-item stream that completes right after it; the value is
     * captured, so each subscriber receives the same object.
     */
    fun <T> createData(data: T): Observable<T> {
        return Observable.create { e ->
            e.onNext(data)
            e.onComplete()
        }
    }
    /**
     * Same unwrapping as handleResult, but a null payload is replaced through T's public
     * no-argument constructor, without emptyData's List case.
     */
    inline fun <reified T> toSubscribe(ob: Observable<out BaseResponse<T>>, subscriber: ProgressSubscriber<T>) {
        val observable = ob.compose(object : ObservableTransformer<BaseResponse<T>, T> {
            override fun apply(tObservable: Observable<BaseResponse<T>>): ObservableSource<T> {
                return tObservable.flatMap { result ->
                    val apiEvent = ApiEvent.create(result.code, result.msg)
                    when (apiEvent) {
                        is ApiEvent.Success -> {
                            createData(result.data ?: T::class.java.newInstance())
                        }
                        else -> {
                            EventBus.getDefault().post(apiEvent)
                            Observable.error(ApiException(result.code, result.msg))
                        }
                    }
                }.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }


        })
        // Subscribing here starts the upstream work at once; subscribeWith returns the passed
        // subscriber, which is the caller's only handle on the subscription.
        observable.subscribeWith(subscriber)
    }

    /**
     * Same pipeline as the ProgressSubscriber overload; only the subscriber type differs, so a
     * change to the unwrapping has to be repeated here, in the other overload, in handleResult and
     * in toSubscribeObject.
     */
    inline fun <reified T> toSubscribe(ob: Observable<out BaseResponse<T>>, subscriber: CustomSubscriber<T>) {
        val observable = ob.compose(object : ObservableTransformer<BaseResponse<T>, T> {
            override fun apply(tObservable: Observable<BaseResponse<T>>): ObservableSource<T> {
                return tObservable.flatMap { result ->
                    val apiEvent = ApiEvent.create(result.code, result.msg)
                    when (apiEvent) {
                        is ApiEvent.Success -> {
                            createData(result.data ?: T::class.java.newInstance())
                        }
                        else -> {
                            EventBus.getDefault().post(apiEvent)
                            Observable.error(ApiException(result.code, result.msg))
                        }
                    }
                }.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }


        })
        observable.subscribeWith(subscriber)
    }


    /**
     * Non-reified form fixed to Any, so callers need no type argument; the payload arrives
     * untyped.
     */
    fun toSubscribeObject(ob: Observable<out BaseResponse<Any>>, subscriber: CustomSubscriber<Any>) {
        val observable = ob.compose(object : ObservableTransformer<BaseResponse<Any>, Any> {
            override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
                return tObservable.flatMap { result ->
                    val apiEvent = ApiEvent.create(result.code, result.msg)
                    when (apiEvent) {
                        is ApiEvent.Success -> {
                            // A successful response with null data delivers a fresh plain Any
                            // object rather than null.
                            createData(result.data ?: Any::class.java.newInstance())
                        }
                        else -> {
                            EventBus.getDefault().post(apiEvent)
                            Observable.error(ApiException(result.code, result.msg))
                        }
                    }
                }.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }


        })
        observable.subscribeWith(subscriber)
    }
}
