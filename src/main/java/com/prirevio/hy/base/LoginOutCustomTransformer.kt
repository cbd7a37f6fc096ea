/*
 * Applies LoginOutCustomMapper to the logout response stream and sets its threads.
 */
package com.prirevio.hy.base

import com.cg.baseproject.request.data.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object LoginOutCustomTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // The request and its disposal run on io. Results and errors are observed on the main
        // thread, while the mapper's EventBus post happens before that switch.
        return tObservable.flatMap(LoginOutCustomMapper).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
