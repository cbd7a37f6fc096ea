/*
 * Loads the company list from the api and the recent contacts from NIMClient's MsgService, and
 * hands each result to the attached ITeamUserSelectView. The company request goes through either a
 * progress or a custom transformer and subscriber pair. Each pair maps the response with its
 * mapper and delivers the result on the main thread.
 */
package com.prirevio.im.team.select

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CompanyBean
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class TeamUserSelectPresenter: BasePresenter<ITeamUserSelectView>() {

    fun getCompanyList(context: Context) {
        val companyList: Observable<BaseResponse<List<CompanyBean>>> = api.getCompanyList()
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val nextListener = object: SubscriberOnNextListener<List<CompanyBean>> {
            override fun onNext(result: List<CompanyBean>?) {
                // The transformers call this on the main thread. A null list is passed on
                // unchanged, and view is read at call time, so the result is dropped if the view
                // has been detached.
                view?.getCompanyListSuccess(result)
            }
        }
        when (type) {
            // The request is subscribed only while a view is attached, because ProgressSubscriber
            // is built from the view's attachContext. With no view, nothing is subscribed.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                companyList.compose(CompanyListProgressTransformer)
                    .subscribeWith(ProgressSubscriber(nextListener, view!!.attachContext))
            }
            // CustomSubscriber takes no context, so this branch subscribes whether or not a view
            // is attached.
            SubscriberType.CUSTOM_SUBSCRIBER -> companyList.compose(CompanyListCustomTransformer)
                .subscribeWith(CustomSubscriber(nextListener))
            else -> {}
        }
    }

    fun getImUser(): Unit? = NIMClient.getService(MsgService::class.java)
            .queryRecentContacts()
            .setCallback(object: RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(
                    code: Int,
                    recents: List<RecentContact>?,
                    exception: Throwable?
                ) {
                    // Contacts are forwarded only for code 200, a non-null list and a view that is
                    // still attached. Any other code, and any exception, is ignored.
                    if (code == 200 && recents != null && hasView()) {
                        view?.getImUserSuccess(recents)
                    }
                }
            })

}
