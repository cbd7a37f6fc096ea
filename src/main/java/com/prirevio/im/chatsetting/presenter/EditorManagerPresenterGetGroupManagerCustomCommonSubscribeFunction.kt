/*
 * Checks an untyped response by its code: a success emits its data, and any other result posts the
 * ApiEvent on EventBus and ends the stream with an ApiException from the same code and message.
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

internal object EditorManagerPresenterGetGroupManagerCustomCommonSubscribeFunction : Function<BaseResponse<Any>, ObservableSource<Any>> {
    override fun apply ( result : BaseResponse<Any>):ObservableSource<Any> {
    val event = ApiEvent.create(result.code , result.msg)
    if (event is ApiEvent.Success){
    // Null data on success becomes an empty ArrayList, so subscribers get a list and RxJava never
    // sees a null item.
    return ObservableHandler.createData(result.data ?: ArrayList::class.java.newInstance())
    }
    // Only non-success codes reach this point, and the event is posted before the error is
    // returned.
    EventBus.getDefault().post(event)
    return Observable.error(ApiException(result.code, result.msg))
    }
}
