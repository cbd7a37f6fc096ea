/*
 * Maps a leave-group response for OutGroupChatProgressTransformer into data or an error, and
 * broadcasts any non-success ApiEvent on EventBus.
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

/**
 * 文件名：OutGroupChatProgressMapper
 */
object OutGroupChatProgressMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    /**
     * Only ApiEvent.Success yields data, and a missing payload is replaced by a new plain Object;
     * every other event becomes an error.
     */
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> = when (val apiEvent =
        ApiEvent.create(result.code, result.msg)) {
        is ApiEvent.Success -> ObservableHandler.createData(
            result.data ?: Any::class.java.newInstance()
        )
        else -> {
            // The code and message reach EventBus listeners as the ApiEvent and the subscriber as
            // ApiException.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
