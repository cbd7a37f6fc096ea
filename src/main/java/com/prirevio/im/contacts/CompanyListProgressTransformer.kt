package com.prirevio.im.contacts

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CompanyListProgressTransformer : ObservableTransformer<BaseResponse<List<CompanyBean>>, List<CompanyBean>> {
    override fun apply(tObservable: Observable<BaseResponse<List<CompanyBean>>>): ObservableSource<List<CompanyBean>> {
        // The request and its disposal run on the io scheduler, while data and errors from
        // CompanyListProgressFunction are delivered on the Android main thread.
        return tObservable.flatMap(CompanyListProgressFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
