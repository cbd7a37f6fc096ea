/*
 * Puts each dissolve-group response through DissolveGroupChatProgressMapper, runs subscription and
 * disposal on the IO scheduler, and delivers results to observers on the Android main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 文件名：DissolveGroupChatProgressTransformer
 */
object DissolveGroupChatProgressTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    /**
     * Because the switch to the main thread is last, the view callbacks that follow run on it,
     * while the mapping before it does not.
     */
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> =
        tObservable.flatMap(DissolveGroupChatProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
