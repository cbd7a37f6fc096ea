/*
 * Turns pending-audit count envelopes into plain Int values through the custom-path function: a
 * success without data gives 0, and a failure code gives ApiException. Subscription and disposal
 * run on io threads, and delivery happens on the main thread.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fetch and disposal on io threads, delivery on the main thread, as in the first count
 * transformer.
 */
class CompanyManagePresenterGetPendingAuditUserCountCustomCommonSubscribe :
    ObservableTransformer<BaseResponse<Int>, Int> {
    override fun apply(tObservable: Observable<BaseResponse<Int>>): ObservableSource<Int> {
        // observeOn comes last, so errors also reach the observer on the main thread.
        return tObservable.flatMap(CompanyManagePresenterGetPendingAuditUserCountCustomCommonSubscribeFunction())
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
