/*
 * Flat-map step used by DeleteMemberProgressTransformer that checks a raw API response and yields
 * either its payload or an error.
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

// Emits the response data on success; otherwise posts the ApiEvent and fails with an ApiException.
@Suppress("UNCHECKED_CAST")
object DeleteMemberProgressMapper :Function<Any, ObservableSource<Any>>{
    override fun apply(o: Any): ObservableSource<Any> {
        // An item that is not a BaseResponse makes this cast throw, and the failure surfaces
        // downstream as onError.
        val result = o as BaseResponse<Any>
        // Missing data on success is replaced with a new Any, so the downstream listener always
        // gets a non-null item.
        return when (val event = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> ObservableHandler.createData(
                result.data ?: Any::class.java.newInstance()
            )
            else -> {
                // Posting first lets EventBus subscribers react to the failure in addition to the
                // observer receiving the ApiException.
                EventBus.getDefault().post(event)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
