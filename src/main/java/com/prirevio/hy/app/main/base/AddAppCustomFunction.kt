/*
 * Maps a BaseResponse to an observable by the event ApiEvent.create makes from its code and
 * message. On success it emits the data, or a new plain object when data is null. On any other
 * event it posts the event to EventBus and fails the stream with an ApiException carrying the
 * code, message and data.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

internal object AddAppCustomFunction : Function<BaseResponse<Any>, ObservableSource<Any>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        return when (val event = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> {
                // RxJava cannot emit null, so a missing data becomes a fresh plain Object.
                ObservableHandler.createData((result.data ?: Any::class.java.newInstance()))
            }
            else -> {
                // Posted before the error is returned, so EventBus subscribers hear of it whether
                // or not the stream's subscriber handles it.
                EventBus.getDefault().post(event)
                val exception = ApiException(result.code, result.msg)
                exception.data = result.data
                Observable.error(exception)
            }
        }
    }
}
