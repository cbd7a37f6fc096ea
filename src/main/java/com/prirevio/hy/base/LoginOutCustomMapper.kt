/*
 * Resolves the logout response envelope: a Success event yields the payload as the stream's item,
 * and any other outcome is posted on EventBus and surfaced as an ApiException.
 */
package com.prirevio.hy.base

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

object LoginOutCustomMapper : Function<BaseResponse<Any>, ObservableSource<Any>> {
    override fun apply(result: BaseResponse<Any>): ObservableSource<Any> {
        //分发事件
        val apiEvent: ApiEvent = ApiEvent.create(result.code, result.msg)
        // Since the payload type is Any, a missing data is replaced by a bare Object from Any's
        // Java class, because the stream cannot emit null.
        when (apiEvent) {
            is ApiEvent.Success -> {
                //生成被观察者
                return ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
            }
            else -> {
                EventBus.getDefault().post(apiEvent)
                //生成一个发射错误的被观察者
                val apiException = ApiException(result.code, result.msg)
                // The server's data travels with the error, so onError handlers can read it
                // alongside code and msg.
                apiException.data = result.data
                return Observable.error(apiException)
            }
        }
    }
}
