/*
 * Wraps the password-reset stream for the progress subscriber. It runs each response through
 * ToResetPwdProgressMapper, subscribes and disposes on IO, and observes on the Android main
 * thread.
 */
package com.prirevio.hy.app.main.login.presenter

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object ToResetPwdProgressTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // Because the mapper runs before observeOn, it executes on the upstream's thread, not the
        // main thread.
        return tObservable.flatMap(ToResetPwdProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
