/*
 * Transformer for an untyped request: each response goes through
 * AssignmentGroupLeaderCustomCommonSubscribeMapper, the request subscribes and disposes on the IO
 * scheduler, and the item or error reaches subscribers on the main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * It holds no state, so the one instance can be passed to compose for every request.
 */
object AssignmentGroupLeaderCustomCommonSubscribe :
    ObservableTransformer<BaseResponse<Any>, Any> {

    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> {
        return tObservable.flatMap(
            AssignmentGroupLeaderCustomCommonSubscribeMapper
        ).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
