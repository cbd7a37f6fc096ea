/*
 * Unwraps a response that holds a list of users: a success emits that list, and any other result
 * posts the API event on EventBus and then errors the stream with an ApiException made from the
 * response code and message.
 */
package com.prirevio.im.addressbook.organization

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.User
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

class QueryOrganUserCustomMapper : Function<BaseResponse<List<User>>, ObservableSource<List<User>>> {
    override fun apply(result: BaseResponse<List<User>>): ObservableSource<List<User>> {
        val event = ApiEvent.create(result.code, result.msg)
        return when (event) {
            is ApiEvent.Success -> {
                // A success with null data still emits an empty list, because an RxJava stream
                // cannot carry null.
                ObservableHandler.createData(result.data ?: emptyList())
            }
            else -> {
                EventBus.getDefault().post(event)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }

}
