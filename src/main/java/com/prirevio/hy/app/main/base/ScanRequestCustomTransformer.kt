/*
 * Applies ScanRequestCustomFunction to each response through flatMap. The stream subscribes and
 * disposes on the io scheduler, and emits ScanResult or errors on the Android main thread.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.scan.entity.ScanResult

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object ScanRequestCustomTransformer :
    ObservableTransformer<BaseResponse<ScanResult>, ScanResult> {
    override fun apply(tObservable: Observable<BaseResponse<ScanResult>>): ObservableSource<ScanResult> {
        // Putting observeOn last means only downstream observers move to the main thread, while
        // the mapping stays on io.
        return tObservable.flatMap(ScanRequestCustomFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
