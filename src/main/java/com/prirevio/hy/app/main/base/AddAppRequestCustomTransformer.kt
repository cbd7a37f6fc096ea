/*
 * Runs a request stream through AddAppCustomFunction and sets its threads. Subscribing and
 * disposing happen on the io scheduler, and results and errors are delivered on the Android main
 * thread.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object AddAppRequestCustomTransformer :
    ObservableTransformer<BaseResponse<Any>, Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // flatMap replaces each response by the function's result, so a failing code ends the
        // stream with its ApiException.
        return tObservable.flatMap(AddAppCustomFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
