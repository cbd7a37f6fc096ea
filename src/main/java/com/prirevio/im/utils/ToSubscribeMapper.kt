/*
 * Unwraps a BaseResponse inside an RxJava flatMap. A success code yields the data; any other code
 * is posted on EventBus and ends the stream with an ApiException carrying the same code and
 * message.
 */
package com.prirevio.im.utils

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

/**
 * 成功时取出 data，否则发送结果事件并返回 ApiException
 */
@Suppress("UNCHECKED_CAST")
object ToSubscribeMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    @Throws(Exception::class)
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        val status =
            ApiEvent.create(result.code, result.msg)
        if (status is ApiEvent.Success) {
            // A null data is replaced by a bare Object, because RxJava streams cannot emit null.
            return ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
        }
        // Posted on the default EventBus, so subscribers there receive the status in addition to
        // the stream's error.
        EventBus.getDefault().post(status)
        return Observable.error(ApiException(result.code, result.msg))
    }
}
