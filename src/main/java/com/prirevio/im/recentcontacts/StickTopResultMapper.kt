/*
 * Turns a backend response into an observable. Only responses that ApiEvent.create classifies as
 * Success go on to the subscriber.
 */
package com.prirevio.im.recentcontacts

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object StickTopResultMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        val event = ApiEvent.create(result.code, result.msg)
        return if (event is ApiEvent.Success) {
            val data = result.data
            if (data != null) {
                ObservableHandler.createData(data)
            } else {
                // A null data field on success is replaced by a plain Object, so the success path
                // still has a non-null value to pass on.
                ObservableHandler.createData(Any::class.java.newInstance())
            }
        } else {
            // The failure is posted on EventBus as the ApiEvent, and the stream then errors with
            // an ApiException carrying the same code and message.
            EventBus.getDefault().post(event)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
