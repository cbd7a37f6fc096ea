/*
 * Maps a company statistics envelope to a one-value stream on success, or to an EventBus post plus
 * an ApiException carrying code and msg on any other result.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

class CompanyManagePresenterGetCompanyStatisticsInfoProgressCommonSubscribeFunction :
    Function<BaseResponse<CompanyStatisticsInfo>, ObservableSource<CompanyStatisticsInfo>> {
    override fun apply(result: BaseResponse<CompanyStatisticsInfo>): ObservableSource<CompanyStatisticsInfo> {
        return when (val api = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> {
                // A null payload is replaced by a CompanyStatisticsInfo built through its
                // no-argument constructor. A class without one would make newInstance throw inside
                // apply, and flatMap would deliver that as a stream error.
                ObservableHandler.createData(result.data ?: CompanyStatisticsInfo::class.java.newInstance())
            }
            else -> {
                EventBus.getDefault().post(api)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
