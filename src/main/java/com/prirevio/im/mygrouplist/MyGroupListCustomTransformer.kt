/*
 * Runs each response through MyGroupListCustomResultMapper, subscribing and disposing on the io
 * scheduler and delivering results on the Android main thread.
 */
package com.prirevio.im.mygrouplist

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object MyGroupListCustomTransformer : ObservableTransformer<Any?, Any?> {

    override fun apply(tObservable: Observable<Any?>): ObservableSource<Any?> {
        return tObservable.flatMap(MyGroupListCustomResultMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
