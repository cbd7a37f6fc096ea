/*
 * Unwraps a stream of BaseResponse<Any> into its bare payload by handing each response to
 * EditorManagerPresenterSetGroupMemberCustomCommonSubscribeFunction, which emits the data or fails
 * with an ApiException.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 设置管理员
 */
internal object EditorManagerPresenterSetGroupMemberCustomCommonSubscribe : ObservableTransformer<BaseResponse<Any>,Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // The request and its disposal run on io threads, while values and errors reach observers
        // on the Android main thread.
        return tObservable.flatMap (EditorManagerPresenterSetGroupMemberCustomCommonSubscribeFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
