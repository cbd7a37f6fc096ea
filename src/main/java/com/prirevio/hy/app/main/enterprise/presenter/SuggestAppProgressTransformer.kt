/*
 * Composes a response stream: SuggestAppProgressMapper unwraps each BaseResponse, subscription and
 * disposal run on an io thread, and observeOn comes last, so subscriber callbacks run on the
 * Android main thread.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object SuggestAppProgressTransformer :
    ObservableTransformer<Any, Any> {
    override fun apply(tObservable: Observable<Any>): ObservableSource<Any> {
        return tObservable.flatMap(
            SuggestAppProgressMapper
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
