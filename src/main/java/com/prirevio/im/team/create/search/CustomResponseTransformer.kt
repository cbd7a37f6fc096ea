/*
 * Wraps a BaseResponse stream with CustomResponseMapper and sets its threads. The request and its
 * disposal run on the io scheduler, while mapped results and errors are delivered on the Android
 * main thread.
 */
package com.prirevio.im.team.create.search

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CustomResponseTransformer : ObservableTransformer<BaseResponse<*>, Any> {
    override fun apply(tObservable: Observable<BaseResponse<*>>): ObservableSource<Any> {
        return tObservable.flatMap(CustomResponseMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
