/*
 * Maps one server response to a stream inside flatMap: a Success result carries its payload on,
 * and any other result fails the stream.
 */
package com.prirevio.im.imaddressbook.select.search

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object AddressUserCustomMapper: Function<BaseResponse<Any>, ObservableSource<Any>>{
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        // ApiEvent.create alone decides success; a null data becomes an empty list.
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return when(apiEvent){
            is ApiEvent.Success -> ObservableHandler.createData(result.data ?: emptyList<Any>())
            else -> {
                // The event is posted before the error observable is returned, so it goes out even
                // though the stream then fails.
                EventBus.getDefault().post(apiEvent)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
