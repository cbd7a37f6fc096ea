/*
 * Unpacks a group-app-list reply for the progress path used by
 * QueryCurrentGroupAppInfoTransformer, yielding either a source of the list or an error source.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.workspace.entity.AppLib

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

internal object QueryCurrentGroupAppInfoMapper : Function<BaseResponse<List<AppLib>>, ObservableSource<List<AppLib>>> {

    override fun apply(result: BaseResponse<List<AppLib>>): ObservableSource<List<AppLib>> {
        // Success is decided only by ApiEvent.create returning an ApiEvent.Success for the reply's
        // code and message.
        val event = ApiEvent.create(result.code, result.msg)
        return if (event is ApiEvent.Success) {
            val data = result.getData()
            // An empty ArrayList replaces a null list, so downstream code is never handed null
            // here.
            ObservableHandler.createData(data ?: ArrayList())
        } else {
            // On failure the event is broadcast on the default EventBus first, then an
            // ApiException with code, message and payload is emitted.
            EventBus.getDefault().post(event)
            val apiException = ApiException(result.code, result.msg)
            apiException.data = result.data
            Observable.error(apiException)
        }
    }
}
