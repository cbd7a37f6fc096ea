/*
 * Turns a message-count response into either a list item or an error, based on ApiEvent.create.
 * MessageCountCustomTransformer applies it through flatMap.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.MessageCount
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object MessageCountCustomMapper : Function<BaseResponse<List<MessageCount>?>, ObservableSource<List<MessageCount>?>> {

    override fun apply(result: BaseResponse<List<MessageCount>?>): ObservableSource<List<MessageCount>?> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // A null list becomes emptyList(), so a successful response with no data emits an
            // empty list instead of null, which RxJava 3 would reject.
            ObservableHandler.createData(result.data ?: emptyList())
        } else {
            // The ApiEvent goes to the default EventBus before the stream fails. The ApiException
            // keeps the code, the msg and any data for error handlers.
            EventBus.getDefault().post(apiEvent)
            val exception = ApiException(result.code, result.msg)
            exception.data = result.data
            Observable.error(exception)
        }
    }
}
