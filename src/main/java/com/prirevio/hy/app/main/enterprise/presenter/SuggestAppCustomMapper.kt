/*
 * Unwraps one BaseResponse inside flatMap. When ApiEvent.create judges the code and message a
 * success, it emits the data, or an empty ArrayList when data is null. Otherwise it posts the
 * event on the default EventBus and returns an ApiException error.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object SuggestAppCustomMapper : Function<Any, ObservableSource<Any>> {
    override fun apply(o: Any): ObservableSource<Any> {
        @Suppress("UNCHECKED_CAST")
        val result = o as BaseResponse<Any>
        val apiEvent =
            ApiEvent.create(result.code, result.msg)
        if (apiEvent is ApiEvent.Success) {
            return ObservableHandler.createData(
                result.data ?: ArrayList<Any>()
            )
        }
        // The event is posted before the error is returned, so bus subscribers receive it whether
        // or not the stream's subscriber handles the error.
        EventBus.getDefault().post(apiEvent)
        val e =
            ApiException(result.code, result.msg)
        e.data = result.data
        return Observable.error(e)
    }
}
