/*
 * Unwraps each statistics envelope through the companion function, which emits the payload or
 * fails with ApiException. The chain is scheduled so the request runs and is disposed on io
 * threads, while values and errors reach the observer on the Android main thread.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo
import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Same threading as the progress transformer: request and disposal on io, results on the main thread.
 */
class CompanyManagePresenterGetCompanyStatisticsInfoCustomCommonSubscribe :
    ObservableTransformer<BaseResponse<CompanyStatisticsInfo>, CompanyStatisticsInfo> {
    override fun apply(tObservable: Observable<BaseResponse<CompanyStatisticsInfo>>): ObservableSource<CompanyStatisticsInfo> {
        // flatMap lets one envelope become either a single value or an error.
        return tObservable.flatMap(CompanyManagePresenterGetCompanyStatisticsInfoCustomCommonSubscribeFunction())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
