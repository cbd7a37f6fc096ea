/*
 * Progress-path mapper for refreshUserInfo. It emits data on a success code and falls back to a
 * reflectively created UserInfo when data is null. Any other code posts the ApiEvent on EventBus
 * and fails with an ApiException that also carries result.data.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.user.UserInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object RefreshUserInfoProgressMapper : Function<BaseResponse<UserInfo>, ObservableSource<UserInfo>> {
    override fun apply(result: BaseResponse<UserInfo>): ObservableSource<UserInfo> {
        val event =
            ApiEvent.create(
                result.code,
                result.msg
            )
        if (event is ApiEvent.Success) {
            // A null data is never emitted: it is either replaced by a new instance, or the
            // newInstance exception becomes the stream's error.
            return ObservableHandler.createData(result.data ?: UserInfo::class.java.newInstance())
        }
        // Both notifications happen for one bad response: the EventBus post first, then the
        // ApiException error.
        EventBus.getDefault().post(event)
        return Observable.error(
            ApiException(
                result.code,
                result.msg
            ).apply { data = result.data }
        )
    }
}
