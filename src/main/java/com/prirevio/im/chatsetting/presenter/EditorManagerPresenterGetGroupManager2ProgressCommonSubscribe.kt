/*
 * Passes each untyped response to
 * EditorManagerPresenterGetGroupManager2ProgressCommonSubscribeFunction, runs the request and its
 * disposal on the IO scheduler, and moves the resulting item or the ApiException to the Android
 * main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object EditorManagerPresenterGetGroupManager2ProgressCommonSubscribe : ObservableTransformer<BaseResponse<Any>,Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // observeOn is the last operator, so only the subscriber's callbacks run on the main
        // thread.
        return tObservable.flatMap (EditorManagerPresenterGetGroupManager2ProgressCommonSubscribeFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
