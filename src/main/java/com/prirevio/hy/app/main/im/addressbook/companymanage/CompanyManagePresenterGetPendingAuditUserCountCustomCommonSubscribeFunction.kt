/*
 * Resolves the pending-audit user count envelope: a success code emits the count, and any other
 * code posts the ApiEvent on EventBus and fails the stream with ApiException.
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

/**
 * Same success and failure split as the progress count function.
 */
class CompanyManagePresenterGetPendingAuditUserCountCustomCommonSubscribeFunction :
    Function<BaseResponse<Int>, ObservableSource<Int>> {
    override fun apply(result: BaseResponse<Int>): ObservableSource<Int> {
        return when (val api = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> {
                // A success with null data counts as zero, so data 7 emits 7 and data null emits
                // 0.
                ObservableHandler.createData(result.data ?: 0)
            }
            else -> {
                EventBus.getDefault().post(api)
                // The exception keeps only code and msg, so the payload of a failed response is
                // dropped.
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
