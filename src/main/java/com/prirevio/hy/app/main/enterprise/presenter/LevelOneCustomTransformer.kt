/*
 * Bundles the level-one handling for compose(). Each response is unwrapped by
 * LevelOneCustomMapper, subscription and disposal run on the io scheduler, and results and errors
 * reach subscribers on the Android main thread.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object LevelOneCustomTransformer :
    ObservableTransformer<BaseResponse<List<IndustryLevel1>>, List<IndustryLevel1>> {
    override fun apply(tObservable: Observable<BaseResponse<List<IndustryLevel1>>>)
            : ObservableSource<List<IndustryLevel1>> {
        // observeOn is placed last, so the request and the mapper stay off the main thread while
        // subscriber callbacks can touch views.
        return tObservable.flatMap(LevelOneCustomMapper)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
