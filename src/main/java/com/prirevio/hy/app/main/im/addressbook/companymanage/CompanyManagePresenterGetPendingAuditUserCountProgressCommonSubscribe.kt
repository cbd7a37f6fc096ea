/*
 * Uses the progress-path function to turn each count envelope into its Int value. A null value
 * becomes 0, and a failure becomes an ApiException after the event is posted to EventBus.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Unwraps the count envelope, fetching and disposing on io threads and delivering on the main
 * thread.
 */
class CompanyManagePresenterGetPendingAuditUserCountProgressCommonSubscribe :
    ObservableTransformer<BaseResponse<Int>, Int> {
    override fun apply(tObservable: Observable<BaseResponse<Int>>): ObservableSource<Int> {
        // subscribeOn puts the upstream request on io wherever it sits in this chain.
        return tObservable.flatMap(CompanyManagePresenterGetPendingAuditUserCountProgressCommonSubscribeFunction())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
