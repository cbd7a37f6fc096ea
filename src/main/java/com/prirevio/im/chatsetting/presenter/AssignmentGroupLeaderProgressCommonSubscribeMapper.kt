/*
 * Unwraps an untyped response: the success branch emits its data, and every other code posts the
 * ApiEvent to the default EventBus and then errors the stream with an ApiException from the same
 * code and message.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import org.greenrobot.eventbus.EventBus

object AssignmentGroupLeaderProgressCommonSubscribeMapper :
    io.reactivex.rxjava3.functions.Function<BaseResponse<Any>, ObservableSource<Any>> {

    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        val code = result.code
        val msg = result.msg
        return when (val apiEvent = ApiEvent.create(code, msg)) {
            is ApiEvent.Success -> {
                // Null data on success becomes a bare Object, since an RxJava stream may not emit
                // null.
                return ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
            }
            else -> {
                // Posting comes first, so global EventBus listeners are told even if the
                // subscriber never handles the error.
                EventBus.getDefault().post(apiEvent)
                return Observable.error(ApiException(code, msg))
            }
        }
    }
}
