/*
 * Builds the company-list pipeline used with ProgressSubscriber. Each response is unwrapped by
 * CompanyListProgressMapper, the work is subscribed and disposed on Schedulers.io(), and results
 * are observed on the main thread.
 */
package com.prirevio.im.team.select

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CompanyListProgressTransformer: ObservableTransformer<BaseResponse<List<CompanyBean>>, List<CompanyBean>> {
    override fun apply(tObservable: Observable<BaseResponse<List<CompanyBean>>>):
            ObservableSource<List<CompanyBean>> {
        return tObservable.flatMap<List<CompanyBean>>(CompanyListProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
