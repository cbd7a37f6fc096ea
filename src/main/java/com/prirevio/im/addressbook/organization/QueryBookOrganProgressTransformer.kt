/*
 * Applies QueryBookOrganProgressMapper to each organization response, subscribes to the request
 * and disposes of it on the IO scheduler, and moves the unwrapped organization or the ApiException
 * to the Android main thread.
 */
package com.prirevio.im.addressbook.organization

import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class QueryBookOrganProgressTransformer() : ObservableTransformer<BaseResponse<AddressBookOrgan>, AddressBookOrgan> {
    override fun apply(tObservable: Observable<BaseResponse<AddressBookOrgan>>): ObservableSource<AddressBookOrgan> {
        // Only the operators after observeOn run on the main thread; the mapper and its EventBus
        // post stay upstream.
        return tObservable
            .flatMap(QueryBookOrganProgressMapper())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
