/*
 * Turns one company statistics envelope into a stream: a success code yields the payload, and any
 * other code is broadcast on EventBus and becomes an error.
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

/**
 * Identical envelope handling to the progress function, for the CustomSubscriber path.
 */
class CompanyManagePresenterGetCompanyStatisticsInfoCustomCommonSubscribeFunction :
    Function<BaseResponse<CompanyStatisticsInfo>, ObservableSource<CompanyStatisticsInfo>> {
    override fun apply(result: BaseResponse<CompanyStatisticsInfo>): ObservableSource<CompanyStatisticsInfo> {
        return when (val api = ApiEvent.create(result.code, result.msg)) {
            is ApiEvent.Success -> {
                // A success with no data emits a new CompanyStatisticsInfo from its no-argument
                // constructor, because RxJava 3 does not allow null items.
                ObservableHandler.createData(result.data ?: CompanyStatisticsInfo::class.java.newInstance())
            }
            else -> {
                // The event goes out first, so bus listeners hear of the failure however the
                // stream's subscriber handles the error.
                EventBus.getDefault().post(api)
                Observable.error(ApiException(result.code, result.msg))
            }
        }
    }
}
