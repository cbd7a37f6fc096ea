/*
 * Converts each BaseResponse for the custom-subscriber pipeline. ApiEvent.create classifies the
 * code and msg. A success hands its data to ObservableHandler.createData; any other event is
 * broadcast on EventBus and turned into an ApiException error.
 */
package com.prirevio.im.team.create.search

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object CustomResponseMapper : Function<BaseResponse<*>, ObservableSource<Any>> {
    override fun apply(result: BaseResponse<*>): ObservableSource<Any> {
        // When a successful response carries null data, a new empty ArrayList is passed instead,
        // so createData is never handed null.
        return when (val event = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> ObservableHandler.createData(result.data ?: ArrayList::class.java.newInstance())
            else -> {
                // The event is posted first. The same code and msg then go into the ApiException
                // that ends the stream.
                EventBus.getDefault().post(event)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
