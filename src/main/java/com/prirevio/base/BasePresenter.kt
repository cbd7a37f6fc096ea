/*
 * A generic MVP presenter base that gives subclasses a Retrofit RequestInterface and a way to run
 * BaseResponse observables. The api property is built once per presenter, reusing the interface
 * cached in RetrofitManager when it has the right type. commonSubscribe checks each response's
 * code through ApiEvent: success emits the data, and any other code is posted to EventBus and then
 * fails the stream with an ApiException. Work runs on the io scheduler and results reach the
 * listener on the Android main thread.
 */
package com.prirevio.base

import android.annotation.SuppressLint
import com.hl.api.RetrofitManager
import com.hl.arch.mvp.MvpBasePresenter
import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.Repository
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.RequestInterface
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class BasePresenter<View : MvpBaseView> : MvpBasePresenter<View>() {

    /** Callers read it as `api` and as `getApi()`. */
    protected fun getApi(): RequestInterface = api

    /**
     * The getter is renamed so it does not clash with the explicit getApi() above, which would
     * otherwise share the same JVM signature.
     */
    @get:JvmName("getApiLazy")
    protected val api: RequestInterface by lazy {
        // The mock URL is written back into Repository.baseUrl, so the switch outlasts this
        // presenter and applies to every later build.
        if ( Repository.mockUrl.isNotBlank()){
            Repository.baseUrl = Repository.mockUrl
        }
        // Reuse the cached api instance when there is one, otherwise build and cache it
        val apiInterFace = RetrofitManager.apiInterFace
        // A cached value of another interface type is not reused: a new RequestInterface is built
        // and overwrites the cache.
        if (apiInterFace != null && apiInterFace is RequestInterface) {
            apiInterFace
        } else {
            // The log flag and trace header are read only here, so later changes to them do not
            // reach an already cached instance.
            Retrofit.Builder().baseUrl(Repository.baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitManager.createClient(Repository.isPrintHttpLog, Repository.traceHeader, {}))
                .build()
                .create(RequestInterface::class.java)
                .also { RetrofitManager.apiInterFace = it }
        }
    }


    /**
     * Reified T lets emptyData<T>() know the concrete type at runtime, which the null-data
     * fallback depends on.
     */
    @SuppressLint("CheckResult")
    protected inline fun <reified T> Observable<out BaseResponse<T>>.commonSubscribe(
        subscriberType: SubscriberType,
        subscriberOnNextListener: SubscriberOnNextListener<T>
    ) {
        // Unwraps the response data on success; other codes are posted to EventBus and emitted as ApiException
        val transformer = ObservableTransformer<BaseResponse<T>, T> { upstream ->
            upstream.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // Null data falls back to an empty list for a List, else to a new T, so T then
                    // needs a public no-argument constructor.
                    ObservableHandler.createData(result.data ?: ObservableHandler.emptyData<T>())
                } else {
                    // A failed code reaches both EventBus and the subscriber's error path.
                    EventBus.getDefault().post(event)
                    Observable.error<T>(ApiException(result.code, result.msg))
                }
            }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        when (subscriberType) {
            // With no attached view nothing subscribes, so the upstream request never runs.
            SubscriberType.PROGRESS_SUBSCRIBER ->
                if (hasView()) {
                    compose(transformer)
                        .subscribeWith(
                            ProgressSubscriber(
                                subscriberOnNextListener,
                                getView()!!.getAttachContext()
                            )
                        )
                }
            // This branch needs no view, so it subscribes even after the view has detached.
            SubscriberType.CUSTOM_SUBSCRIBER ->
                compose(transformer)
                    .subscribeWith(CustomSubscriber(subscriberOnNextListener))
        }
    }
}
