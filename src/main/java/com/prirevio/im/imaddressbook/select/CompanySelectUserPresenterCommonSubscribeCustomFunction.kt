/*
 * Turns a BaseResponse of AllUserEntity items into the list on success. On any other ApiEvent it
 * posts the event on EventBus and fails with an ApiException.
 */
package com.prirevio.im.imaddressbook.select

import com.prirevio.repository.bean.AllUserEntity
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

internal object CompanySelectUserPresenterCommonSubscribeCustomFunction :
    Function<BaseResponse<List<AllUserEntity>>, ObservableSource<List<AllUserEntity>>> {

    override fun apply(result: BaseResponse<List<AllUserEntity>>): ObservableSource<List<AllUserEntity>> {
        val event = ApiEvent.create(result.code, result.msg)
        if (event is ApiEvent.Success) {
            // Null data is replaced by emptyList, so a success without a body is passed on as an
            // empty list.
            return ObservableHandler.createData(
                result.data
                    ?: emptyList<AllUserEntity>()
            )
        }

        // On failure the ApiEvent is broadcast first, and then the stream ends with an
        // ApiException built from the same code and message.
        EventBus.getDefault().post(event)
        return Observable.error(ApiException(result.code, result.msg))
    }
}
