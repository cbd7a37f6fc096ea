/*
 * Serves as the flatMap step for level-one industry responses. A code that ApiEvent.create classes
 * as Success yields the payload; any other code broadcasts the event on the default EventBus and
 * ends the stream with an ApiException.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

// Unwraps a successful response; otherwise posts the event and fails with an ApiException.
object LevelOneCustomMapper : Function<BaseResponse<List<IndustryLevel1>>,
        ObservableSource<List<IndustryLevel1>>> {
    override fun apply(result: BaseResponse<List<IndustryLevel1>>)
            : ObservableSource<List<IndustryLevel1>> {
        val event = ApiEvent.create(result.code, result.msg)
        // Success is decided from code and msg only, so a success code with a null payload still
        // counts as success.
        if (event is ApiEvent.Success) {
            // A null payload becomes an empty list, so createData is never handed null on the
            // success path.
            return ObservableHandler.createData(result.data ?: ArrayList<IndustryLevel1>())
        } else {
            EventBus.getDefault().post(event)
            val e = ApiException(result.code, result.msg)
            // The payload travels on the exception, so error handlers can still read whatever data
            // came back with a failing code.
            e.data = result.data
            return Observable.error(e)
        }
    }
}
