/*
 * Same steps as ScanRequestCustomFunction. A Success event yields the response data, or a
 * reflectively created ScanResult when the data is null. Any other event is posted to EventBus's
 * default bus, and the stream fails with an ApiException carrying code, message and data.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.scan.entity.ScanResult

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

internal object ScanRequestProgressFunction :
    Function<BaseResponse<ScanResult>, ObservableSource<ScanResult>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: BaseResponse<ScanResult>): ObservableSource<ScanResult> {
        return when (val event = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> {
                // Reflection needs a no-argument constructor on ScanResult; without one this
                // throws instead of emitting.
                ObservableHandler.createData((result.data ?: ScanResult::class.java.newInstance()))
            }
            else -> {
                // The post happens before the error is returned, so bus subscribers hear about the
                // failure even if the stream is disposed.
                EventBus.getDefault().post(event)
                val exception = ApiException(result.code, result.msg)
                exception.data = result.data
                Observable.error(exception)
            }
        }
    }
}
