/*
 * Unpacks a group-app-list reply for the custom-subscriber path used by
 * QueryCurrentGroupAppInfoCustomTransformer. Success yields a source of the list, and any other
 * result yields an error source.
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

internal object QueryCurrentGroupAppInfoCustomMapper : Function<BaseResponse<List<AppLib>>, ObservableSource<List<AppLib>>> {

    override fun apply(result: BaseResponse<List<AppLib>>): ObservableSource<List<AppLib>> {
        // The reply's code and message decide the outcome, and only ApiEvent.Success passes.
        val event = ApiEvent.create(result.code, result.msg)
        return if (event is ApiEvent.Success) {
            val data = result.getData()
            // A null list is replaced by an empty ArrayList, so createData never gets null.
            ObservableHandler.createData(data ?: ArrayList())
        } else {
            // The failure event is posted on the default EventBus before the ApiException, which
            // carries the payload, is raised.
            EventBus.getDefault().post(event)
            val apiException = ApiException(result.code, result.msg)
            apiException.data = result.data
            Observable.error(apiException)
        }
    }

}
