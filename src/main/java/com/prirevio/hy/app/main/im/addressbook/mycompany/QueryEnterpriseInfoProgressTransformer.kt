/*
 * Applies the progress info mapper with fixed threading: the upstream is subscribed and disposed
 * on the IO scheduler, and the downstream ProgressSubscriber is notified on the main thread.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo
import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object QueryEnterpriseInfoProgressTransformer : ObservableTransformer<BaseResponse<EnterpriseInfo>, EnterpriseInfo> {
    override fun apply(tObservable: Observable<BaseResponse<EnterpriseInfo>>): ObservableSource<EnterpriseInfo> {
        // The mapping runs before the main-thread switch, while onNext and onError reach the
        // subscriber on the main thread, where views can be touched.
        return tObservable.flatMap(QueryEnterpriseInfoProgressMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
