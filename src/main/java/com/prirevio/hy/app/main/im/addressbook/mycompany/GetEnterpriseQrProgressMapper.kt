/*
 * Maps an enterprise QR response to its payload for the progress path, and turns any non-success
 * code into an ApiException error.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import com.prirevio.hy.app.main.im.network.bean.EnterpriseQr
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object GetEnterpriseQrProgressMapper : Function<BaseResponse<EnterpriseQr>, ObservableSource<EnterpriseQr>> {

    /**
     * flatMap catches anything apply throws, such as a failed reflective construction, and
     * delivers it as onError.
     */
    @Throws(Exception::class)
    override fun apply(result: BaseResponse<EnterpriseQr>): ObservableSource<EnterpriseQr> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // Null data on success is replaced by a new EnterpriseQr, so createData never receives
            // null.
            ObservableHandler.createData(result.data ?: EnterpriseQr::class.java.newInstance())
        } else {
            // The event is posted before the error is returned, so bus listeners see the failure
            // even if the subscriber ignores it.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
