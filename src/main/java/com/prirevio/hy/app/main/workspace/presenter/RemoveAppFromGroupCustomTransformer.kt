/*
 * Builds the remove-app pipeline for the custom path: each reply goes through
 * RemoveAppFromGroupCustomMapper on the io scheduler.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.cg.baseproject.request.data.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object
RemoveAppFromGroupCustomTransformer : ObservableTransformer<BaseResponse<Any>, Any> {

    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // Disposal also stays on io. Results switch to the Android main thread only at observeOn.
        return tObservable.flatMap(RemoveAppFromGroupCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
