/*
 * Maps a company-detail response inside CompanyDetailProgressTransformer. Success emits the bean,
 * and every other event is broadcast on EventBus and then turned into an ApiException error.
 */
package com.prirevio.im.team.select.company

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyDetailBean
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

internal object CompanyDetailProgressMapper: Function<BaseResponse<CompanyDetailBean>, ObservableSource<CompanyDetailBean>> {
    override fun apply(result: BaseResponse<CompanyDetailBean>): ObservableSource<CompanyDetailBean> {
        val event = ApiEvent.create(result.code, result.msg)
        if (event is ApiEvent.Success) {
            // Null data is replaced by a reflectively created empty CompanyDetailBean, so the
            // progress subscriber still receives an object.
            return ObservableHandler.createData<CompanyDetailBean>(result.data ?: CompanyDetailBean::class.java.newInstance())
        }
        // The event is broadcast first; the error returned next ends the flatMap stream.
        EventBus.getDefault().post(event)
        return Observable.error(ApiException(result.code, result.msg))
    }
}
