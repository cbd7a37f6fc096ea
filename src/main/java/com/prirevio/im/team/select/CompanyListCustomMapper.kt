/*
 * Converts a company-list response for use in flatMap: when ApiEvent.create maps the code and
 * message to Success, the list is emitted, and any other result fails the stream.
 */
package com.prirevio.im.team.select

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

@Suppress("UNCHECKED_CAST")
internal object CompanyListCustomMapper: Function<BaseResponse<List<CompanyBean>>, ObservableSource<List<CompanyBean>>> {
    override fun apply(result: BaseResponse<List<CompanyBean>>):
            ObservableSource<List<CompanyBean>> {
        val event = ApiEvent.create(result.code, result.msg)
        if (event is ApiEvent.Success) {
            // Null data becomes a new empty ArrayList, so onNext receives an empty list and never
            // null.
            return ObservableHandler.createData<List<CompanyBean>>(result.data ?: ArrayList::class.java.newInstance() as List<CompanyBean>)
        }
        // The event is posted before the error is returned, so EventBus listeners learn of the
        // failure even though this stream then ends in onError with the same code and message.
        EventBus.getDefault().post(event)
        return Observable.error(ApiException(result.code, result.msg))
    }
}
