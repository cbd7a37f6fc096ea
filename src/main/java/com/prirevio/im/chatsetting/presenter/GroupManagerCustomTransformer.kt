/*
 * Applies GroupManagerCustomMapper to a manager-list response and sets its threading, for use with
 * a CustomSubscriber.
 */
package com.prirevio.im.chatsetting.presenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object GroupManagerCustomTransformer : ObservableTransformer<Any, Any>{
    override fun apply(tObservable: Observable<Any>): ObservableSource<Any> {
        // Work and disposal happen on the IO scheduler, while the mapped list or error is observed
        // on the Android main thread.
        return tObservable.flatMap(GroupManagerCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
