/*
 * Runs MessageCountCustomMapper over each response. MainPresenter composes this transformer for
 * requestMessageCount only when the type is CUSTOM_SUBSCRIBER.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.MessageCount
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object MessageCountCustomTransformer : ObservableTransformer<BaseResponse<List<MessageCount>?>, List<MessageCount>?> {

    override fun apply(tObservable: Observable<BaseResponse<List<MessageCount>?>>): ObservableSource<List<MessageCount>?> {
        // Subscribing and disposing happen on the io scheduler. The mapping and any EventBus post
        // run upstream of observeOn, so only the resulting list or error is delivered on the main
        // thread.
        return tObservable.flatMap(MessageCountCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
