/*
 * Judges each OrgUser-list response by code. ApiEvent.create classifies the code and message, and
 * on Success the list is emitted through ObservableHandler.createData. Any other result is
 * broadcast on EventBus and turned into an ApiException with the same code and message.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import org.greenrobot.eventbus.EventBus

object GetGroupManagerProgressCommonSubscribeMapper :
    io.reactivex.rxjava3.functions.Function<BaseResponse<MutableList<OrgUser>>, ObservableSource<MutableList<OrgUser>>> {

    override fun apply(result: BaseResponse<MutableList<OrgUser>>): ObservableSource<MutableList<OrgUser>> {
        val code = result.code
        val msg = result.msg
        return when (val apiEvent = ApiEvent.create(code, msg)) {
            is ApiEvent.Success -> {
                // A null data field becomes a fresh empty ArrayList made by reflection, so
                // subscribers get an empty list instead of null.
                return ObservableHandler.createData(result.data ?: ArrayList::class.java.newInstance() as MutableList<OrgUser>)
            }
            else -> {
                EventBus.getDefault().post(apiEvent)
                // The event is posted before this error is returned, so EventBus listeners hear of
                // the failure as well as this stream's subscriber.
                return Observable.error(ApiException(code, msg))
            }
        }
    }
}
