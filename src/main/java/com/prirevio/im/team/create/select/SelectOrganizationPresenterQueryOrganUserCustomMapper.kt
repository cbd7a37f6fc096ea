/*
 * Unwraps an answer that lists users, for use in a flatMap. ApiEvent.Success passes the list on.
 * Any other event is posted on the default EventBus and fails the stream with an ApiException of
 * the same code and message.
 */
package com.prirevio.im.team.create.select

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.User
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

internal object SelectOrganizationPresenterQueryOrganUserCustomMapper : Function<BaseResponse<List<User>>, ObservableSource<List<User>>> {
    @Throws(Exception::class)
    override fun apply(result: BaseResponse<List<User>>): ObservableSource<List<User>> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // A null list is replaced by a new empty ArrayList made by reflection, so a success
            // without data passes an empty list on. The cast from the raw type is what needs this
            // suppression.
            @Suppress("UNCHECKED_CAST")
            ObservableHandler.createData(result.data ?: (ArrayList::class.java.newInstance() as List<User>))
        } else {
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
