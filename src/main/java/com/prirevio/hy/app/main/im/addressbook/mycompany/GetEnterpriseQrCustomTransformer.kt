/*
 * Wires the enterprise QR request through the custom mapper, subscribing and disposing on the IO
 * scheduler and delivering results and errors on the Android main thread.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import com.prirevio.hy.app.main.im.network.bean.EnterpriseQr
import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object GetEnterpriseQrCustomTransformer : ObservableTransformer<BaseResponse<EnterpriseQr>, EnterpriseQr> {
    override fun apply(tObservable: Observable<BaseResponse<EnterpriseQr>>): ObservableSource<EnterpriseQr> {
        // observeOn comes last, so the mapper and its EventBus post run before the switch to the
        // main thread.
        return tObservable.flatMap(GetEnterpriseQrCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
