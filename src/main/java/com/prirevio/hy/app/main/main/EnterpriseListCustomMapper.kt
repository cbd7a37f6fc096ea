/*
 * Checks each EnterpriseList response with ApiEvent.create on its code and msg.
 * EnterpriseListCustomTransformer runs it through flatMap, and it yields either a success source
 * or an error source.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object EnterpriseListCustomMapper : Function<BaseResponse<EnterpriseList?>, ObservableSource<EnterpriseList?>> {

    override fun apply(result: BaseResponse<EnterpriseList?>): ObservableSource<EnterpriseList?> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // A null payload becomes a new EnterpriseList built by its no-arg constructor, because
            // RxJava 3 does not allow null items.
            ObservableHandler.createData(result.data ?: EnterpriseList::class.java.newInstance())
        } else {
            // The event is posted before the error source is built, so bus subscribers hear of
            // every non-success code even when the Rx subscriber handles the error.
            EventBus.getDefault().post(apiEvent)
            val exception = ApiException(result.code, result.msg)
            exception.data = result.data
            Observable.error(exception)
        }
    }
}
