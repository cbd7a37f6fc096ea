/*
 * Runs each response through NewFriendListPresenterRequestDataCustomFunction, subscribes and
 * disposes on the io scheduler, and delivers items and errors on the Android main thread.
 */
package com.prirevio.im.newfriendlist

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object NewFriendListPresenterRequestDataCustomTransformer : ObservableTransformer<Any, Any> {
    override fun apply(tObservable: Observable<Any>): ObservableSource<Any> {
        // subscribeOn acts on the upstream subscription wherever it sits, and observeOn placed
        // last moves the function's output to the main thread.
        return tObservable
            .flatMap(NewFriendListPresenterRequestDataCustomFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
