/*
 * Sends each group-member response through GetAllGroupMemberCustomMapper, subscribing and
 * disposing on the IO scheduler and delivering the list or the error on the Android main thread.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object GetAllGroupMemberCustomTransformer :
    ObservableTransformer<BaseResponse<List<ChatPeople>>, List<ChatPeople>> {
    /**
     * flatMap replaces each response with the mapper's stream, so a failed code terminates the
     * whole chain with ApiException.
     */
    override fun apply(tObservable: Observable<BaseResponse<List<ChatPeople>>>): ObservableSource<List<ChatPeople>> =
        tObservable.flatMap(GetAllGroupMemberCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
