/*
 * Drives the company screen by fetching enterprise info and the enterprise QR code through imApi
 * and passing each non-null result to the attached view. Both methods follow the same path: build
 * the request, pick a subscriber kind, compose the matching transformer, then subscribe. With the
 * kind set to PROGRESS_SUBSCRIBER, a request is subscribed only while a view is attached, because
 * that subscriber takes the view's context.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.base.SubscriberType
import com.prirevio.hy.app.main.im.ImBasePresenter
import com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo
import com.prirevio.hy.app.main.im.network.bean.EnterpriseQr
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class MyCompanyPresenter : ImBasePresenter<IMyCompanyView>() {

    /**
     * 查询企业信息
     */
    fun queryEnterpriseInfo() {
        val observable = imApi.queryEnterpriseInfo()
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<EnterpriseInfo?> {
            override fun onNext(t: EnterpriseInfo?) {
                // run is inline, so the return on a null result exits onNext itself; a detached
                // view or null data means no callback.
                getView()?.run {
                    t ?: return
                    queryEnterpriseInfoSuccess(t)
                }
            }
        }
        // The subscriber kind decides both the subscriber class and the transformer, and the pairs
        // must match, progress with progress and custom with custom.
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // the progress subscriber needs the view's context to show its dialog
                val view: MvpBaseView = getView()!!
                val attachContext = view.getAttachContext()
                val subscriber = ProgressSubscriber(listener, attachContext)
                observable.compose(QueryEnterpriseInfoProgressTransformer).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // CustomSubscriber takes no context, so this branch subscribes even when no view
                // is attached.
                val subscriber = CustomSubscriber(listener)
                observable.compose(QueryEnterpriseInfoCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * 查询企业二维码
     */
    fun getEnterpriseQr(enterpriseUuid: String) {
        val enterpriseQr = imApi.getEnterpriseQr(enterpriseUuid)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<EnterpriseQr?> {
            override fun onNext(t: EnterpriseQr?) {
                // Same null handling as queryEnterpriseInfo: a null QR result or a detached view
                // skips queryEnterpriseQrSuccess.
                getView()?.run {
                    t ?: return
                    queryEnterpriseQrSuccess(t)
                }
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // the progress subscriber needs the view's context to show its dialog
                val view: MvpBaseView = getView()!!
                val attachContext = view.getAttachContext()
                val subscriber = ProgressSubscriber(listener, attachContext)
                enterpriseQr.compose(GetEnterpriseQrProgressTransformer).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                enterpriseQr.compose(GetEnterpriseQrCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }
}
