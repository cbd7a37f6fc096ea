/*
 * Applies ToSubscribeMapper to each response and sets threads: the request and its disposal run on
 * the IO scheduler, and results are delivered on the Android main thread.
 */
package com.prirevio.im.utils

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 解析响应结果，在 io 线程请求、主线程回调
 */
object ToSubscribeTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // observeOn comes after flatMap, so the mapping itself stays on the IO thread.
        return tObservable.flatMap(ToSubscribeMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
