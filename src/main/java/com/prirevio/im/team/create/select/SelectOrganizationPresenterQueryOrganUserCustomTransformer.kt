/*
 * Chains SelectOrganizationPresenterQueryOrganUserCustomMapper after a stream of
 * BaseResponse<List<User>>, so callers get either the bare user list, possibly empty, or the
 * mapper's ApiException. The object holds no state.
 */
package com.prirevio.im.team.create.select

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.User
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Unwraps the response on the io thread and delivers it on the main thread.
 */
internal object SelectOrganizationPresenterQueryOrganUserCustomTransformer : ObservableTransformer<BaseResponse<List<User>>, List<User>> {
    override fun apply(tObservable: Observable<BaseResponse<List<User>>>): ObservableSource<List<User>> {
        // subscribeOn acts on the upstream subscription wherever it sits, and observeOn placed
        // last brings items and errors alike to the main thread.
        return tObservable.flatMap(SelectOrganizationPresenterQueryOrganUserCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
