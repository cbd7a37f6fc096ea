/*
 * Runs EnterpriseListCustomMapper over each response and sets the threads. MainPresenter composes
 * this transformer only when the request type is CUSTOM_SUBSCRIBER.
 */
package com.prirevio.hy.app.main.main

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object EnterpriseListCustomTransformer : ObservableTransformer<BaseResponse<EnterpriseList?>, EnterpriseList?> {

    override fun apply(tObservable: Observable<BaseResponse<EnterpriseList?>>): ObservableSource<EnterpriseList?> {
        // Subscription and disposal run on the io scheduler. observeOn comes last, so the mapper
        // and its EventBus post run before the switch, and only results and errors move to the
        // main thread.
        return tObservable.flatMap(EnterpriseListCustomMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
