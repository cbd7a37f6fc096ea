/*
 * Converts an enterprise info response into its payload on the progress path, or into an
 * ApiException error when the code is not a success.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object QueryEnterpriseInfoProgressMapper : Function<BaseResponse<EnterpriseInfo>, ObservableSource<EnterpriseInfo>> {
    /**
     * Any exception thrown here, including a failed reflective construction, is turned into
     * onError by flatMap.
     */
    @Throws(Exception::class)
    override fun apply(result: BaseResponse<EnterpriseInfo>): ObservableSource<EnterpriseInfo> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // Success with null data emits a fresh EnterpriseInfo instead, which requires a
            // no-argument constructor.
            ObservableHandler.createData(result.data ?: EnterpriseInfo::class.java.newInstance())
        } else {
            // Posting first lets bus listeners react to the failure code even though the
            // subscriber gets the ApiException.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }


}
