/*
 * Composes a user-detail request with ToSubscribeMapper through flatMap, subscribing and
 * unsubscribing on the io scheduler and delivering on the Android main thread, so subscribers can
 * touch the UI.
 */
package com.prirevio.im.utils.nim

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.UserDetailBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object ToSubscribeTransformer :
    ObservableTransformer<BaseResponse<UserDetailBean>, UserDetailBean> {
    override fun apply(tObservable: Observable<BaseResponse<UserDetailBean>>): ObservableSource<UserDetailBean> {
        return tObservable.flatMap(ToSubscribeMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
