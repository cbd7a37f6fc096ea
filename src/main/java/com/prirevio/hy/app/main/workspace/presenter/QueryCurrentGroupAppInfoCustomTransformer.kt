/*
 * Builds the app-list pipeline for the custom path: QueryCurrentGroupAppInfoCustomMapper unpacks
 * each reply on the io scheduler.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.workspace.entity.AppLib

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object
QueryCurrentGroupAppInfoCustomTransformer : ObservableTransformer<BaseResponse<List<AppLib>>, List<AppLib>> {

    override fun apply(tObservable: Observable<BaseResponse<List<AppLib>>>): ObservableSource<List<AppLib>> {
        // The request is subscribed to and disposed on io. List results and errors reach the
        // subscriber on the Android main thread because observeOn comes last.
        return tObservable.flatMap(QueryCurrentGroupAppInfoCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
