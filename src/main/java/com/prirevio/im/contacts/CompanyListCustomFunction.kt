/*
 * Maps one BaseResponse of CompanyBean items onto an observable. When ApiEvent.create classifies
 * the code and message as Success, the list is emitted via ObservableHandler.createData. Otherwise
 * the event is posted on the default EventBus and the stream fails with an ApiException.
 */
package com.prirevio.im.contacts

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object CompanyListCustomFunction :
    Function<BaseResponse<List<CompanyBean>>, ObservableSource<List<CompanyBean>>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(response: BaseResponse<List<CompanyBean>>): ObservableSource<List<CompanyBean>> {
        // A null data field on success yields emptyList, so a reply without a body is passed on as
        // an empty list rather than null.
        return when (val event = ApiEvent.create(response.code, response.msg)) {
            is ApiEvent.Success -> ObservableHandler.createData(
                response.data ?: emptyList<CompanyBean>()
            )
            else -> {
                EventBus.getDefault().post(event)
                // The error reuses the response's code and message, matching what was just posted
                // on EventBus.
                Observable.error(ApiException(response.code, response.msg))
            }
        }
    }
}
