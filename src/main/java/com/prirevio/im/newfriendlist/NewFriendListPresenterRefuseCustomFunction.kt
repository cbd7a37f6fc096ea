/*
 * Handles an untyped response in three steps. It is cast to BaseResponse<Any> and classified by
 * ApiEvent.create. A success is emitted as its data, while any non-success code is posted on
 * EventBus and turned into an ApiException error.
 */
package com.prirevio.im.newfriendlist

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object NewFriendListPresenterRefuseCustomFunction : Function<Any, ObservableSource<Any>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(response: Any): ObservableSource<Any> {
        // The input is typed Any, so a value that is not a BaseResponse makes this cast throw
        // ClassCastException, which flatMap passes on as an error.
        val result = response as BaseResponse<Any>
        val state = ApiEvent.create(result.code, result.msg)
        if (state !is ApiEvent.Success) {
            EventBus.getDefault().post(state)
            return Observable.error(ApiException(result.code, result.msg))
        }

        // Null data becomes a new Any instance created by reflection, so createData never receives
        // null.
        return ObservableHandler.createData(
            result.data ?: Any::class.java.newInstance())
    }
}
