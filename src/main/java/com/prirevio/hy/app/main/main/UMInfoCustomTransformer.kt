/*
 * Runs UMInfoCustomMapper over each response. requestUMInfo passes CUSTOM_SUBSCRIBER, so
 * MainPresenter composes this transformer for it.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object UMInfoCustomTransformer : ObservableTransformer<BaseResponse<Any?>, Any?> {

    override fun apply(tObservable: Observable<BaseResponse<Any?>>): ObservableSource<Any?> {
        // Subscribe and dispose run on the io scheduler. The mapper's EventBus post happens before
        // observeOn, and only the delivered item or error is on the main thread.
        return tObservable.flatMap(UMInfoCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
