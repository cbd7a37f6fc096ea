/*
 * Fetches company statistics and the pending-audit user count through imApi and hands each result
 * to the attached ICompanyManageView. Both methods follow the same path. They build the request,
 * wrap the view callback in a SubscriberOnNextListener, pick a subscriber by type, then compose a
 * per-request transformer before subscribing. The view is read once when subscribing and again
 * when a result arrives, so a result that arrives after the view is gone is dropped.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import android.content.Context
import com.prirevio.base.SubscriberType
import com.prirevio.hy.app.main.im.ImBasePresenter
import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class CompanyManagePresenter : ImBasePresenter<ICompanyManageView>() {

    fun getCompanyStatisticsInfo() {
        val companyStatisticsInfo = imApi.getCompanyStatisticsInfo()
        // The type is fixed here, so the when below takes the progress branch, and that branch
        // needs an attached view for its Context.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<CompanyStatisticsInfo> {
            override fun onNext(t: CompanyStatisticsInfo?) {
                view?.apply {
                    // A null result calls nothing on the view; because apply is inline, this
                    // return leaves onNext itself.
                    if (t == null) return
                    getCompanyStatisticsInfo(t)
                }
            }
        }
        when (type) {
            // With no view attached, nothing is subscribed and the request never reaches the view.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext: Context = view!!.attachContext
                companyStatisticsInfo.compose(CompanyManagePresenterGetCompanyStatisticsInfoProgressCommonSubscribe())
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                companyStatisticsInfo.compose(CompanyManagePresenterGetCompanyStatisticsInfoCustomCommonSubscribe())
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    fun getPendingAuditUserCount() {
        val pendingAuditUserCounter = imApi.getPendingAuditUserCounter()
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Int> {
            override fun onNext(t: Int?) {
                view?.apply {
                    // A null count is ignored, and a non-null count goes straight to the view.
                    t?.let { getPendingAuditUserCounterSuccess(it) }
                }
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext: Context = view!!.attachContext
                pendingAuditUserCounter.compose(CompanyManagePresenterGetPendingAuditUserCountProgressCommonSubscribe())
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                pendingAuditUserCounter.compose(CompanyManagePresenterGetPendingAuditUserCountCustomCommonSubscribe())
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }
}
