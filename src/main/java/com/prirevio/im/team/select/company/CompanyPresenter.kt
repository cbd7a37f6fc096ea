/*
 * Requests a company's details from the api using a CompanyDetailParam and passes the bean to the
 * attached ICompanyView. The subscriber type chooses which transformer and subscriber pair to use.
 * Both pairs unwrap the response with their mapper and deliver the result on the main thread.
 */
package com.prirevio.im.team.select.company

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyDetailBean
import com.prirevio.repository.bean.CompanyDetailParam
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class CompanyPresenter: BasePresenter<ICompanyView>() {

    fun getOrganizationInfo(context: Context, companyDetailParam: CompanyDetailParam) {
        val companyDetail: Observable<BaseResponse<CompanyDetailBean>> = api.getCompanyDetail(companyDetailParam)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val nextListener = object : SubscriberOnNextListener<CompanyDetailBean> {
            override fun onNext(result: CompanyDetailBean?) {
                // A null result is skipped, so getCompanyDetailSuccess only ever receives a bean.
                result?.let { view?.getCompanyDetailSuccess(it) }
            }
        }
        when (type) {
            // The request is only subscribed while a view exists, since ProgressSubscriber needs
            // the view's attachContext; otherwise nothing runs.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                companyDetail.compose(CompanyDetailProgressTransformer)
                    .subscribeWith(ProgressSubscriber(nextListener, view!!.attachContext))
            }
            // CustomSubscriber is built without a context, so this path does not check hasView
            // before subscribing.
            SubscriberType.CUSTOM_SUBSCRIBER -> companyDetail.compose(CompanyDetailCustomTransformer)
                .subscribeWith(CustomSubscriber(nextListener))
            else -> {}
        }
    }

}
