/*
 * Unwraps each BaseResponse from searchCompanyUser into its payload for the ProgressSubscriber
 * path. ApiEvent.create decides from code and msg whether the reply succeeded: success emits the
 * data, and failure posts the event on EventBus and errors the stream. Work runs on io, and
 * callbacks run on the Android main thread.
 */
package com.prirevio.im.search.user

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object SearchCompanyUserProgressTransformer : ObservableTransformer<BaseResponse<*>, Any> {

    override fun apply(tObservable: Observable<BaseResponse<*>>): ObservableSource<Any> {
        return tObservable.flatMap { result ->
            val event = ApiEvent.create(result.code, result.msg)
            if (event is ApiEvent.Success) {
                // An empty list stands in for a null data, so a successful reply without members
                // still carries a list.
                return@flatMap ObservableHandler.createData(result.data ?: emptyList<Any>())
            } else {
                // Posting happens before the error, so EventBus subscribers learn of the failure
                // before the ProgressSubscriber's onError runs.
                EventBus.getDefault().post(event)
                return@flatMap Observable.error(ApiException(result.code, result.msg))
            }
        }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
