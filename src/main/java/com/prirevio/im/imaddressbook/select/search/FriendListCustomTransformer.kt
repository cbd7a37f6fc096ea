/*
 * Runs each response through FriendListCustomMapper, with the upstream request on IO and delivery
 * on the Android main thread.
 */
package com.prirevio.im.imaddressbook.select.search

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import com.prirevio.repository.bean.BaseResponse

object FriendListCustomTransformer: ObservableTransformer<BaseResponse<Any>,Any>{
    /**
     * Disposal is moved to IO as well, so a cancel from the UI does not run upstream cleanup on
     * the main thread.
     */
    override fun apply(tObservable: Observable<BaseResponse<Any>>): ObservableSource<Any> =
        tObservable.flatMap (FriendListCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

}
