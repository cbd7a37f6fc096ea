/*
 * Puts each leave-group response through OutGroupChatCustomMapper, subscribes and disposes on the
 * IO scheduler, and delivers results or errors to observers on the Android main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 文件名：OutGroupChatCustomTransformer
 */
object OutGroupChatCustomTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    /**
     * The order matters: mapping happens before observeOn, and only what follows it runs on the
     * main thread.
     */
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> =
        tObservable.flatMap(OutGroupChatCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
