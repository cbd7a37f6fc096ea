/*
 * Runs each group-member response through GetAllGroupMemberProgressMapper, with subscription and
 * disposal on the IO scheduler and delivery to observers on the Android main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object GetAllGroupMemberProgressTransformer :
    ObservableTransformer<BaseResponse<List<ChatPeople>>, List<ChatPeople>> {
    /**
     * The main-thread switch comes after flatMap, so the list arrives on the main thread for the
     * view.
     */
    override fun apply(tObservable: Observable<BaseResponse<List<ChatPeople>>>): ObservableSource<List<ChatPeople>> =
        tObservable.flatMap(GetAllGroupMemberProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
