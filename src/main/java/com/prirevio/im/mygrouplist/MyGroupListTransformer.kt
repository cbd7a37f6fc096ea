/*
 * Sends each response through MyGroupListResultMapper, subscribes and disposes on the io
 * scheduler, and observes results on the Android main thread.
 */
package com.prirevio.im.mygrouplist

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object MyGroupListTransformer : ObservableTransformer<Any?, Any?> {

    override fun apply(tObservable: Observable<Any?>): ObservableSource<Any?> {
        return tObservable.flatMap(MyGroupListResultMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
