/*
 * Turns a dissolve-group response into data or an error for DissolveGroupChatProgressTransformer's
 * flatMap; any non-success code is also broadcast on EventBus.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

object DissolveGroupChatProgressMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    /**
     * ApiEvent.create classifies the code and message; only ApiEvent.Success leads to data, and a
     * null payload is replaced by a new plain Object.
     */
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> = when (val apiEvent =
        ApiEvent.create(result.code, result.msg)) {
        is ApiEvent.Success -> ObservableHandler.createData(
            result.data ?: Any::class.java.newInstance()
        )
        else -> {
            // Posting happens first, then the ApiException error ends the stream.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
