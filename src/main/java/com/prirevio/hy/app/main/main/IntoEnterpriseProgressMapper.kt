/*
 * Maps a response whose payload is ignored to a success item, or to a posted ApiEvent plus an
 * ApiException. IntoEnterpriseProgressTransformer applies it on the PROGRESS_SUBSCRIBER path that
 * intoEnterprise uses.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object IntoEnterpriseProgressMapper : Function<BaseResponse<Any?>, ObservableSource<Any?>> {

    override fun apply(result: BaseResponse<Any?>): ObservableSource<Any?> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // A null payload is swapped for a bare Object, so the success path always emits one
            // non-null item.
            ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
        } else {
            EventBus.getDefault().post(apiEvent)
            // The raw data stays on the exception, so the error handler can still read a payload
            // that came with a failed code.
            val exception = ApiException(result.code, result.msg)
            exception.data = result.data
            Observable.error(exception)
        }
    }
}
