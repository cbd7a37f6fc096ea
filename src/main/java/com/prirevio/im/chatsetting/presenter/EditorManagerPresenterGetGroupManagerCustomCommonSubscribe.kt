/*
 * Transformer for an untyped request: each response is unwrapped by
 * EditorManagerPresenterGetGroupManagerCustomCommonSubscribeFunction, the request subscribes and
 * disposes on the IO scheduler, and the item or ApiException is delivered on the main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object EditorManagerPresenterGetGroupManagerCustomCommonSubscribe : ObservableTransformer<BaseResponse<Any>,Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // The mapper comes before observeOn, so it runs on the upstream thread and not the main
        // one.
        return tObservable.flatMap (EditorManagerPresenterGetGroupManagerCustomCommonSubscribeFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
