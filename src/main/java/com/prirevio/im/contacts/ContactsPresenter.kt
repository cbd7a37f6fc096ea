/*
 * Loads two contact sources and hands each to the attached IContactsView: the company list from
 * the REST api and the recent IM contacts from the NIM message service. The company list call is
 * an observable, shaped by a transformer chosen by subscriber type and delivered through a shared
 * listener. The recent-contacts query is asynchronous and reports through an SDK callback. Both
 * paths read the view held by BasePresenter and drop their results when no view is attached.
 */
package com.prirevio.im.contacts

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.CompanyBean
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class ContactsPresenter : BasePresenter<IContactsView>() {
    fun getCompanyList(context: Context) {
        val companyList = api.getCompanyList()
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<CompanyBean>> {
            override fun onNext(list: List<CompanyBean>?) {
                // The view may have detached before the response arrives, so it is read again
                // here; a null list is silently ignored.
                val contactsView = view ?: return
                if (list == null) {
                    return
                }
                contactsView.getCompanyListSuccess(list)
            }
        }
        when (type) {
            // With the progress type, nothing is subscribed unless a view is attached, because the
            // progress subscriber needs the view's context.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext = view!!.attachContext
                companyList.compose(CompanyListProgressTransformer)
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                companyList.compose(CompanyListCustomTransformer)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    fun getImUser() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
                    // Only a 200 result code with a non-null list reaches the view; other codes
                    // and any exception are dropped without notice.
                    if (code == 200 && recents != null && hasView()) {
                        view!!.getImUserSuccess(recents)
                    }
                }
            })
    }
}
