/*
 * Applies CompanySelectUserPresenterCommonSubscribeCustomFunction to each BaseResponse of
 * AllUserEntity, so observers receive the unwrapped list or an ApiException error.
 */
package com.prirevio.im.imaddressbook.select

import com.prirevio.repository.bean.AllUserEntity
import com.prirevio.repository.bean.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

internal object CompanySelectUserPresenterCommonSubscribeCustomTransformer :
    ObservableTransformer<BaseResponse<List<AllUserEntity>>, List<AllUserEntity>> {

    override fun apply(tObservable: Observable<BaseResponse<List<AllUserEntity>>>): ObservableSource<List<AllUserEntity>> {
        // subscribeOn puts the upstream request on the io scheduler and unsubscribeOn keeps
        // disposal there too. observeOn delivers results and errors on the Android main thread.
        return tObservable.flatMap(CompanySelectUserPresenterCommonSubscribeCustomFunction)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
