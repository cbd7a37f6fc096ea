/*
 * Unwraps a BaseResponse holding an OrgUser list into the list itself by passing each response
 * through GetGroupManagerProgressCommonSubscribeMapper, which emits the list or fails with an
 * ApiException.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object GetGroupManagerProgressCommonSubscribe :
    ObservableTransformer<BaseResponse<MutableList<OrgUser>>, MutableList<OrgUser>> {

    override fun apply(tObservable: Observable<BaseResponse<MutableList<OrgUser>>>): ObservableSource<MutableList<OrgUser>> {
        // Subscription and disposal happen on io threads, and the list or error is observed on the
        // Android main thread.
        return tObservable.flatMap(
            GetGroupManagerProgressCommonSubscribeMapper
        ).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
