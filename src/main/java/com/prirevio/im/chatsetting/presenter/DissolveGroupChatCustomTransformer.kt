/*
 * Wraps a dissolve-group request: each response passes through DissolveGroupChatCustomMapper,
 * subscription and disposal run on the IO scheduler, and results or errors reach observers on the
 * Android main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 文件名：DissolveGroupChatCustomTransformer
 */
object DissolveGroupChatCustomTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    /**
     * observeOn comes last, so the mapper and its EventBus post run before the hop to the main
     * thread.
     */
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> =
        tObservable.flatMap(DissolveGroupChatCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
