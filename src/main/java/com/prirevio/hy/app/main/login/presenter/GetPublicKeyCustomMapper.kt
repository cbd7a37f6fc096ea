/*
 * Turns one public-key response into a stream. When ApiEvent.create treats its code and message as
 * Success, the data string is emitted through ObservableHandler.createData. Any other result is
 * posted on EventBus and becomes an error.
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

object GetPublicKeyCustomMapper : Function<BaseResponse<String>, ObservableSource<String>> {
    /**
     * If a successful response has null data, a String built by reflection is used instead, so
     * createData is never handed null.
     */
    override fun apply(result: BaseResponse<String>): ObservableSource<String> =
        when (val event = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> ObservableHandler.createData(result.data ?: String::class.java.newInstance())
            else -> {
                EventBus.getDefault().post(event)
                // The ApiException keeps code, message and raw data, so the subscriber can still
                // read a failure payload.
                Observable.error(ApiException(result.code, result.msg).apply { data = result.data })
            }
        }
}
