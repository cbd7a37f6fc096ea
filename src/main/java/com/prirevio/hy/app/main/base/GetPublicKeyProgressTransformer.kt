/*
 * Pairs GetPublicKeyProgressMapper with the thread setup used for the public-key call on the
 * progress path. Subscription and disposal happen on the IO scheduler, and results reach the
 * subscriber on the Android main thread.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 带进度dialog
 */
object GetPublicKeyProgressTransformer : ObservableTransformer<BaseResponse<String>, String> {

    /**
     * The mapper runs upstream of observeOn, so only the subscriber callbacks are moved to the
     * main thread.
     */
    override fun apply(tObservable: Observable<BaseResponse<String>>): ObservableSource<String> {
        return tObservable.flatMap(GetPublicKeyProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
