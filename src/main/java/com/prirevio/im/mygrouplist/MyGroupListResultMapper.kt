/*
 * Turns each raw response into its data or an error: ApiEvent.create judges the code and msg,
 * success emits the data, and every other event is posted on the EventBus before the stream fails
 * with ApiException.
 */
package com.prirevio.im.mygrouplist

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object MyGroupListResultMapper : Function<Any?, ObservableSource<Any?>> {

    override fun apply(o: Any?): ObservableSource<Any?> {
        // A value that is not a BaseResponse throws here, and flatMap delivers that as onError.
        val result: BaseResponse<*> = o as BaseResponse<*>
        val event = ApiEvent.create(result.code, result.msg)
        if (event is ApiEvent.Success) {
            //data为null时用空列表代替
            return ObservableHandler.createData(
                result.data?:emptyList<Any?>()
            )
        }
        EventBus.getDefault().post(event)
        return Observable.error(ApiException(result.code, result.msg))
    }

}
