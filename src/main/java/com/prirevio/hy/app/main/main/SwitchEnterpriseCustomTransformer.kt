/*
 * Runs SwitchEnterpriseCustomMapper over each response. switchEnterprise passes CUSTOM_SUBSCRIBER,
 * so MainPresenter composes this transformer for it.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object SwitchEnterpriseCustomTransformer : ObservableTransformer<BaseResponse<Any?>, Any?> {

    override fun apply(tObservable: Observable<BaseResponse<Any?>>): ObservableSource<Any?> {
        // Subscription and disposal run on the io scheduler, and results and errors come back on
        // the main thread after the mapper has run.
        return tObservable.flatMap(SwitchEnterpriseCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
