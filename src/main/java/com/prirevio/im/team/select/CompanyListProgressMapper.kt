/*
 * Maps a company-list response inside CompanyListProgressTransformer: a Success event emits the
 * list, and every other event is broadcast and turns into an error.
 */
package com.prirevio.im.team.select

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

@Suppress("UNCHECKED_CAST")
internal object CompanyListProgressMapper: Function<BaseResponse<List<CompanyBean>>, ObservableSource<List<CompanyBean>>> {
    override fun apply(result: BaseResponse<List<CompanyBean>>): ObservableSource<List<CompanyBean>> {
        val event = ApiEvent.create(result.code, result.msg)
        if (event is ApiEvent.Success) {
            // Missing data is replaced by a fresh empty ArrayList, so the progress subscriber is
            // handed a list even when the server sent none.
            return ObservableHandler.createData<List<CompanyBean>>(result.data ?: ArrayList::class.java.newInstance() as List<CompanyBean>)
        }
        // The post comes first so that global listeners see the ApiEvent; after that, the returned
        // Observable.error makes flatMap terminate the whole request with an ApiException.
        EventBus.getDefault().post(event)
        return Observable.error(ApiException(result.code, result.msg))
    }
}
