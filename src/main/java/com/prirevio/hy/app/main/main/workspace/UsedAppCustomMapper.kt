/*
 * Turns a BaseResponse into a one-item stream based on the ApiEvent built from its code and msg.
 * On success it emits the data, or an empty ArrayList for null data. Otherwise it posts the event
 * to the default EventBus and emits an ApiException.
 */
package com.prirevio.hy.app.main.main.workspace

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object UsedAppCustomMapper : Function<BaseResponse<Any?>, ObservableSource<out Any?>> {

    override fun apply(result: BaseResponse<Any?>): ObservableSource<out Any?> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            ObservableHandler.createData(result.data ?: ArrayList<Any?>())
        } else {
            EventBus.getDefault().post(apiEvent)
            val e = ApiException(result.code, result.msg)
            // -- 用于 errorListener 传递数据
            e.data = result.data
            // Observable.error makes flatMap end the stream with this exception, so the subscriber
            // sees only the error.
            Observable.error<Any>(e)
        }
    }
}
