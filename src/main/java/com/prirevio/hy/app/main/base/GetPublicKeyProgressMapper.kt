/*
 * Same mapping as the custom public-key mapper, used by the progress transformer. A success code
 * emits data, and a null data becomes a new String made by reflection. Any other code posts the
 * ApiEvent on EventBus and fails the stream with an ApiException that also carries result.data.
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

object GetPublicKeyProgressMapper : Function<BaseResponse<String>, ObservableSource<String>> {
    override fun apply(result: BaseResponse<String>): ObservableSource<String> {
        val event =
            ApiEvent.create(
                result.code,
                result.msg
            )
        // Only ApiEvent.Success lets a value through. Every other event kind leads to the error
        // branch below.
        if (event is ApiEvent.Success) {
            return ObservableHandler.createData(result.data ?: String::class.java.newInstance())
        }
        EventBus.getDefault().post(event)
        // The exception keeps code, msg and data, so error listeners can still see the server
        // payload.
        return Observable.error(
            ApiException(
                result.code,
                result.msg
            ).apply { data = result.data }
        )
    }
}
