/*
 * Maps a registration response on the custom path. A Success classification from ApiEvent.create
 * emits the data through ObservableHandler.createData. Other codes are posted on EventBus and the
 * stream fails.
 */
package com.prirevio.hy.app.main.login.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object ToRegisterCustomMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    /**
     * Null data on success is replaced by a new plain Object built reflectively, so something is
     * always emitted.
     */
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> =
        when (val event = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
            else -> {
                EventBus.getDefault().post(event)
                // The exception keeps code, message and data for downstream error handling.
                Observable.error(ApiException(result.code, result.msg).apply { data = result.data })
            }
        }
}
