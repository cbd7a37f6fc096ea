/*
 * Transformer for an untyped request:
 * EditorManagerPresenterGetGroupManager2CustomCommonSubscribeFunction unwraps each response, the
 * request subscribes and disposes on the IO scheduler, and the item or ApiException reaches the
 * subscriber on the main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object EditorManagerPresenterGetGroupManager2CustomCommonSubscribe : ObservableTransformer<BaseResponse<Any>,Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // Operators before observeOn, the mapper included, stay on the upstream thread.
        return tObservable.flatMap (EditorManagerPresenterGetGroupManager2CustomCommonSubscribeFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
