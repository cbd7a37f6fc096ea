/*
 * Maps and schedules the updateFriendInfo response stream for the pin toggle.
 */
package com.prirevio.im.recentcontacts

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object StickTopTransformer : ObservableTransformer<BaseResponse<Any>, Any> {
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        // StickTopResultMapper unwraps each response. The request and its disposal run on the IO
        // scheduler, and results come back on the Android main thread for the listener.
        return tObservable.flatMap(StickTopResultMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
