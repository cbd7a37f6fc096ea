/*
 * Turns one address-book organization response into a stream item: a success emits the
 * organization, while any other result posts the API event on EventBus and fails the stream with
 * an ApiException that carries the server code and message.
 */
package com.prirevio.im.addressbook.organization

import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

class QueryBookOrganCustomMapper : Function<BaseResponse<AddressBookOrgan>, ObservableSource<AddressBookOrgan>> {
    override fun apply(result: BaseResponse<AddressBookOrgan>): ObservableSource<AddressBookOrgan> {
        val event = ApiEvent.create(result.code, result.msg)
        return when (event) {
            is ApiEvent.Success -> {
                // A null payload is replaced by a new organization built through its no-arg
                // constructor, because an RxJava stream cannot emit null.
                ObservableHandler.createData(result.data ?: AddressBookOrgan::class.java.newInstance())
            }
            else -> {
                EventBus.getDefault().post(event)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }

}
