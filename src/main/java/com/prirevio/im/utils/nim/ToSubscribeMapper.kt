/*
 * Unwraps a user-detail response inside flatMap. ApiEvent.create classifies the code and message:
 * a Success emits the data, while any other event is posted on the default EventBus and also
 * becomes an ApiException error, so failures reach both event listeners and onError.
 */
package com.prirevio.im.utils.nim

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.UserDetailBean
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

internal object ToSubscribeMapper : Function<BaseResponse<UserDetailBean>, ObservableSource<UserDetailBean>> {
    override fun apply(result: BaseResponse<UserDetailBean>): ObservableSource<UserDetailBean> {
        val apiEvent = ApiEvent.create(result.code, result.msg)
        return if (apiEvent is ApiEvent.Success) {
            // Null data becomes an empty UserDetailBean made by reflection, which needs a public
            // no-arg constructor.
            ObservableHandler.createData(
                result.data ?: UserDetailBean::class.java.newInstance()
            )
        } else {
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
