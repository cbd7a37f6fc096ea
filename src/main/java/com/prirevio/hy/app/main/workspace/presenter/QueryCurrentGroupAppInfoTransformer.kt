/*
 * Builds the app-list pipeline for the progress path: QueryCurrentGroupAppInfoMapper runs on the
 * io scheduler, and results come back on the Android main thread.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.workspace.entity.AppLib

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object QueryCurrentGroupAppInfoTransformer :
    ObservableTransformer<BaseResponse<List<AppLib>>, List<AppLib>> {

    override fun apply(tObservable: Observable<BaseResponse<List<AppLib>>>): ObservableSource<List<AppLib>> {
        // flatMap comes before observeOn, so the unpacking stays off the main thread and only
        // delivery switches threads.
        return tObservable.flatMap(QueryCurrentGroupAppInfoMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
