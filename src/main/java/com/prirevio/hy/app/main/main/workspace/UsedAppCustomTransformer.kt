/*
 * Runs each BaseResponse through UsedAppCustomMapper with flatMap and sets the threads the request
 * uses.
 */
package com.prirevio.hy.app.main.main.workspace

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object UsedAppCustomTransformer : ObservableTransformer<BaseResponse<Any?>, Any?> {
    override fun apply(tObservable: Observable<BaseResponse<Any?>>): ObservableSource<Any?> {
        // Subscribing and disposing are done on the io scheduler, and every value and error is
        // delivered on the Android main thread, so listeners can touch views.
        return tObservable.flatMap(UsedAppCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
