/*
 * Checks one leave-group response: success yields its data, and any other code is posted on
 * EventBus and turned into an ApiException error; OutGroupChatCustomTransformer applies it through
 * flatMap.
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
 * 文件名：OutGroupChatCustomMapper
 */
object OutGroupChatCustomMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    /**
     * A null payload on success becomes a new plain Object, so the listener's onNext still fires.
     */
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> = when (val apiEvent =
        ApiEvent.create(result.code, result.msg)) {
        is ApiEvent.Success -> ObservableHandler.createData(
            result.data ?: Any::class.java.newInstance()
        )
        else -> {
            // Posting first means EventBus listeners see the failure before the error reaches the
            // subscriber.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
