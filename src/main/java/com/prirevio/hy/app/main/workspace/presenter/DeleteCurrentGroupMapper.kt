/*
 * Unpacks a delete-group reply for the progress-subscriber path used by
 * DeleteCurrentGroupTransformer. A success reply becomes a source of its payload, and any other
 * reply becomes an error source.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

internal object DeleteCurrentGroupMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {

    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        // Only an ApiEvent.Success built from the reply's code and message is treated as success.
        val event = ApiEvent.create(result.code, result.msg)
        return if (event is ApiEvent.Success) {
            val data = result.getData()
            // When the payload is null, a plain Any() takes its place so that createData always
            // gets a value.
            ObservableHandler.createData(data ?: Any())
        } else {
            // Failure is broadcast on the default EventBus first, then returned as an ApiException
            // holding the code, message and payload.
            EventBus.getDefault().post(event)
            val apiException = ApiException(result.code, result.msg)
            apiException.data = result.data
            Observable.error(apiException)
        }
    }
}
