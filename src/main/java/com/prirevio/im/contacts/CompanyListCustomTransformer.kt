package com.prirevio.im.contacts

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CompanyListCustomTransformer : ObservableTransformer<BaseResponse<List<CompanyBean>>, List<CompanyBean>> {
    override fun apply(tObservable: Observable<BaseResponse<List<CompanyBean>>>): ObservableSource<List<CompanyBean>> {
        // Fetching and disposal stay on io threads, and results or ApiException errors from
        // CompanyListCustomFunction arrive on the Android main thread.
        return tObservable.flatMap(CompanyListCustomFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
