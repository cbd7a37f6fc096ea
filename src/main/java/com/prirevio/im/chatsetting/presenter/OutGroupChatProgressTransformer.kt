/*
 * Runs each leave-group response through OutGroupChatProgressMapper, with subscription and
 * disposal on the IO scheduler and delivery to observers on the Android main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 文件名：OutGroupChatProgressTransformer
 */
object OutGroupChatProgressTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    /**
     * observeOn is last, so the exit callback in the presenter runs on the main thread.
     */
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> =
        tObservable.flatMap(OutGroupChatProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
