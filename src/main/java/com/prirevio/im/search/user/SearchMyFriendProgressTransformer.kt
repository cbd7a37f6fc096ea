/*
 * Unwraps each BaseResponse from getMyFriendList into an MFEntity payload for the
 * ProgressSubscriber path. ApiEvent.create classifies code and msg: success emits the data, and
 * any other result posts the event on EventBus and errors the stream. Subscription and disposal
 * use io, and delivery uses the Android main thread.
 */
package com.prirevio.im.search.user

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object SearchMyFriendProgressTransformer : ObservableTransformer<BaseResponse<*>, Any> {

    override fun apply(tObservable: Observable<BaseResponse<*>>): ObservableSource<Any> {
        return tObservable.flatMap { result ->
            val event = ApiEvent.create(result.code, result.msg)
            if (event is ApiEvent.Success) {
                // Class.newInstance calls MFEntity's no-argument constructor, so a missing body
                // yields an empty entity instead of null.
                return@flatMap ObservableHandler.createData(result.data ?: MFEntity::class.java.newInstance())
            } else {
                // The event is broadcast before the error, so app-wide handlers see it even if
                // this subscriber ignores onError.
                EventBus.getDefault().post(event)
                return@flatMap Observable.error(ApiException(result.code, result.msg))
            }
        }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
