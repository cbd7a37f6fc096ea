/*
 * Resolves a pending-audit user count envelope into either a one-value stream of the count or an
 * EventBus broadcast followed by an error.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

class CompanyManagePresenterGetPendingAuditUserCountProgressCommonSubscribeFunction :
    Function<BaseResponse<Int>, ObservableSource<Int>> {
    override fun apply(result: BaseResponse<Int>): ObservableSource<Int> {
        return when (val api = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> {
                // Null data becomes 0, so subscribers get a number rather than a null.
                ObservableHandler.createData(result.data ?: 0)
            }
            else -> {
                // Every case ApiEvent.create does not classify as Success lands here, and that
                // event is posted as is.
                EventBus.getDefault().post(api)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
