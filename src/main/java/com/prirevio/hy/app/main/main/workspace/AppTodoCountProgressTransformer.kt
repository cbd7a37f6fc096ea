/*
 * Runs each BaseResponse through AppTodoCountProgressMapper with flatMap and sets the threads the
 * request uses.
 */
package com.prirevio.hy.app.main.main.workspace

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object AppTodoCountProgressTransformer : ObservableTransformer<BaseResponse<Any?>, Any?> {
    override fun apply(tObservable: Observable<BaseResponse<Any?>>): ObservableSource<Any?> {
        // Subscription and disposal use the io scheduler, and observeOn moves every value and
        // error to the Android main thread before the subscriber sees it.
        return tObservable.flatMap(AppTodoCountProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
