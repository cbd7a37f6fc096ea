/*
 * Loads a company's details from the api and passes them to the attached ICompanyView.
 * getOrganizationInfo builds the request and a listener, then subscribes through handleResult.
 * handleResult unwraps BaseResponse, posts failure events on the EventBus, subscribes on the io
 * scheduler and delivers results on the main thread. Because type is fixed to PROGRESS_SUBSCRIBER,
 * the request is only started while a view is attached.
 */
package com.prirevio.im.company

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyDetailBean
import com.prirevio.repository.bean.CompanyDetailParam
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CompanyPresenter : BasePresenter<ICompanyView>() {

    fun getOrganizationInfo(context: Context, companyDetailParam: CompanyDetailParam) {
        val subscribe = api.getCompanyDetail(companyDetailParam)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val onNext = object : SubscriberOnNextListener<CompanyDetailBean> {
            override fun onNext(info: CompanyDetailBean?) {
                // The response arrives asynchronously, so the view may have been detached by then.
                // In that case, and when the bean is null, the result is dropped without calling
                // the view.
                if (view == null) return
                view!!.getCompanyDetailSuccess(info ?: return)
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // ProgressSubscriber needs the view's attachContext, so the hasView check keeps
                // view!! from throwing when no view is attached.
                subscribe.compose(handleResult())
                    .subscribeWith(ProgressSubscriber(onNext, view!!.attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                subscribe.compose(handleResult())
                    .subscribeWith(CustomSubscriber(onNext))
            }
            else -> {}
        }
    }

    // Unwraps the response: success emits the data (or an empty bean), failures are posted and raised as ApiException
    private fun handleResult(): ObservableTransformer<BaseResponse<CompanyDetailBean>, CompanyDetailBean> =
        ObservableTransformer { upstream ->
            upstream.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // Null data on success is replaced by a fresh instance made by reflection.
                    // This needs CompanyDetailBean to have an accessible no-argument constructor;
                    // otherwise newInstance throws.
                    ObservableHandler.createData(result.data ?: CompanyDetailBean::class.java.newInstance())
                } else {
                    // The event is posted before the stream fails, so EventBus subscribers
                    // elsewhere see the failure code and message as well as this stream.
                    EventBus.getDefault().post(event)
                    Observable.error<CompanyDetailBean>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

}
