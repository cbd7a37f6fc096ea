/*
 * Chains SelectOrganizationPresenterQueryBookOrganCustomMapper after a stream of
 * BaseResponse<AddressBookOrgan>, so callers get either the bare AddressBookOrgan or the mapper's
 * ApiException. The object holds no state, so one instance serves every stream.
 */
package com.prirevio.im.team.create.select

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.BaseResponse

/**
 * Unwraps the response on the io thread and delivers it on the main thread.
 */
internal object SelectOrganizationPresenterQueryBookOrganCustomTransformer : ObservableTransformer<BaseResponse<AddressBookOrgan>, AddressBookOrgan> {
    override fun apply(tObservable: Observable<BaseResponse<AddressBookOrgan>>): ObservableSource<AddressBookOrgan> {
        // subscribeOn acts on the upstream subscription wherever it sits, and observeOn placed
        // last brings items and errors alike to the main thread.
        return tObservable.flatMap(SelectOrganizationPresenterQueryBookOrganCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
