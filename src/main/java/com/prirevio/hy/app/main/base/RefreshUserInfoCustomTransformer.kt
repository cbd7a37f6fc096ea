/*
 * Runs refresh responses through RefreshUserInfoCustomMapper. Subscription and disposal are placed
 * on the IO scheduler and delivery on the Android main thread, where the refresh listener stores
 * the info and calls onRefreshUserInfoSuccess.
 */
package com.prirevio.hy.app.main.base

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.user.UserInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 自定义加载
 */
object RefreshUserInfoCustomTransformer : ObservableTransformer<BaseResponse<UserInfo>, UserInfo> {
    /**
     * Because observeOn comes last, the mapper and its EventBus post run before the hop to the
     * main thread.
     */
    override fun apply(observable: Observable<BaseResponse<UserInfo>>): ObservableSource<UserInfo> {
        return observable
            .flatMap(RefreshUserInfoCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
