/*
 * Makes the statistics request run off the main thread and unwraps its envelope with the progress
 * function.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo
import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class CompanyManagePresenterGetCompanyStatisticsInfoProgressCommonSubscribe :
    ObservableTransformer<BaseResponse<CompanyStatisticsInfo>, CompanyStatisticsInfo> {
    override fun apply(tObservable: Observable<BaseResponse<CompanyStatisticsInfo>>): ObservableSource<CompanyStatisticsInfo> {
        // subscribeOn and unsubscribeOn put the request and its disposal on io. observeOn comes
        // after flatMap, so the value or ApiException reaches the main thread, while the mapping
        // runs before that switch.
        return tObservable.flatMap(CompanyManagePresenterGetCompanyStatisticsInfoProgressCommonSubscribeFunction())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
