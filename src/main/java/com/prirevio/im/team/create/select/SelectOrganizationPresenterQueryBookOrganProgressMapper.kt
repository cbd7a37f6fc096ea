/*
 * Unwraps one AddressBookOrgan answer for a flatMap. When ApiEvent.create gives ApiEvent.Success,
 * the payload is emitted. Otherwise the event goes to the default EventBus, and the stream fails
 * with an ApiException that carries the same code and message.
 */
package com.prirevio.im.team.create.select

import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

internal object SelectOrganizationPresenterQueryBookOrganProgressMapper : Function<BaseResponse<AddressBookOrgan>, ObservableSource<AddressBookOrgan>> {
    @Throws(Exception::class)
    override fun apply(result: BaseResponse<AddressBookOrgan>): ObservableSource<AddressBookOrgan> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // An absent payload becomes a new AddressBookOrgan from its no-argument constructor,
            // so createData never receives null.
            ObservableHandler.createData(result.data ?: AddressBookOrgan::class.java.newInstance())
        } else {
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
