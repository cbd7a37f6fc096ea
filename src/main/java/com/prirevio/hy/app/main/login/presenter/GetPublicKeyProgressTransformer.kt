/*
 * Pipeline for the public-key request on the progress path. It flatMaps each response through
 * GetPublicKeyProgressMapper. It subscribes and unsubscribes on the IO scheduler and hands output
 * to the Android main thread.
 */
package com.prirevio.hy.app.main.login.presenter

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object GetPublicKeyProgressTransformer : ObservableTransformer<BaseResponse<String>, String> {
    override fun apply(tObservable: Observable<BaseResponse<String>>): ObservableSource<String> {
        // The mapper runs before observeOn, on the thread the upstream emits on, not on the main
        // thread.
        return tObservable.flatMap(GetPublicKeyProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
