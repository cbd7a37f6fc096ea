/*
 * Feeds each user-list response through QueryOrganUserCustomMapper, runs the subscription and its
 * disposal on the IO scheduler, and delivers the list or the ApiException to subscribers on the
 * main thread.
 */
package com.prirevio.im.addressbook.organization

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.User
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class QueryOrganUserCustomTransformer() : ObservableTransformer<BaseResponse<List<User>>, List<User>> {
    override fun apply(tObservable: Observable<BaseResponse<List<User>>>): ObservableSource<List<User>> {
        // Because flatMap comes before observeOn, the mapping runs off the main thread.
        return tObservable
            .flatMap(QueryOrganUserCustomMapper())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
