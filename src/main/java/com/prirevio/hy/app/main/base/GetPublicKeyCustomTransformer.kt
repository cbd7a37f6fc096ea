/*
 * Runs each public-key response through GetPublicKeyCustomMapper and sets the threads. The request
 * is subscribed and disposed on the IO scheduler, and values and errors are delivered on the
 * Android main thread.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 自定义加载
 */
object GetPublicKeyCustomTransformer : ObservableTransformer<BaseResponse<String>, String> {
    /**
     * flatMap sits before observeOn, so the mapper, including its EventBus post, runs before the
     * switch to the main thread.
     */
    override fun apply(observable: Observable<BaseResponse<String>>): ObservableSource<String> {
        return observable
            .flatMap(GetPublicKeyCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
