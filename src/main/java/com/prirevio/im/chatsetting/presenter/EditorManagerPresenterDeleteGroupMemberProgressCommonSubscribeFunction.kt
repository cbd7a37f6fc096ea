/*
 * Turns an untyped response into a stream: success emits its data through ObservableHandler, and
 * every other code posts the ApiEvent on EventBus and then fails with an ApiException holding the
 * code and message.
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

internal object EditorManagerPresenterDeleteGroupMemberProgressCommonSubscribeFunction : Function<BaseResponse<Any>, ObservableSource<Any>> {
    override fun apply ( result : BaseResponse<Any>):ObservableSource<Any> {
    val event = ApiEvent.create(result.code , result.msg)
    if (event is ApiEvent.Success){
    // A success with null data emits a fresh Object, since RxJava streams refuse null items.
    return ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
    }
    // Only non-success codes get here, and listeners on the default EventBus hear of them before
    // the subscriber's onError runs.
    EventBus.getDefault().post(event)
    return Observable.error(ApiException(result.code, result.msg))
    }
}
