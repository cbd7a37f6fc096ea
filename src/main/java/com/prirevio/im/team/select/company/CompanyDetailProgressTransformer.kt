/*
 * Builds the company-detail pipeline used with ProgressSubscriber. Each response goes through
 * CompanyDetailProgressMapper on the I/O scheduler, disposal also happens there, and the
 * subscriber observes on the Android main thread.
 */
package com.prirevio.im.team.select.company

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyDetailBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CompanyDetailProgressTransformer: ObservableTransformer<BaseResponse<CompanyDetailBean>, CompanyDetailBean> {
    override fun apply(tObservable: Observable<BaseResponse<CompanyDetailBean>>):
            ObservableSource<CompanyDetailBean> {
        return tObservable.flatMap<CompanyDetailBean>(CompanyDetailProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
