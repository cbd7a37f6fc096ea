/*
 * Runs EnterpriseListProgressMapper on each response. MainPresenter composes this transformer when
 * the type is PROGRESS_SUBSCRIBER, which is the type onEnterpriseList passes.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object EnterpriseListProgressTransformer : ObservableTransformer<BaseResponse<EnterpriseList?>, EnterpriseList?> {

    override fun apply(tObservable: Observable<BaseResponse<EnterpriseList?>>): ObservableSource<EnterpriseList?> {
        // The request is subscribed and disposed on the io scheduler. Because observeOn is placed
        // after flatMap, the mapping runs before the thread switch, and subscribers get their item
        // or error on the Android main thread.
        return tObservable.flatMap(EnterpriseListProgressMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
