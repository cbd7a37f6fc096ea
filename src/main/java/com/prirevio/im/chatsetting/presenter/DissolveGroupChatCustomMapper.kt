/*
 * Checks one dissolve-group response and turns it into either a data stream or an ApiException
 * error; DissolveGroupChatCustomTransformer applies it through flatMap.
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

object DissolveGroupChatCustomMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    /**
     * On success, a null payload becomes a new plain Object, so downstream never receives null.
     */
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> = when (val apiEvent =
        ApiEvent.create(result.code, result.msg)) {
        is ApiEvent.Success -> ObservableHandler.createData(
            result.data ?: Any::class.java.newInstance()
        )
        else -> {
            // The event is posted before the error is returned, so EventBus listeners learn of
            // each failed response even if the subscriber's onError ignores it.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
