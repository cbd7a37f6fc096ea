/*
 * Fetches all users for a business id from the API and passes the result to the attached view's
 * getUserListSuccess. The when selects on the constant PROGRESS_SUBSCRIBER, so the request takes
 * the progress branch. That branch uses its own transformer and a ProgressSubscriber bound to the
 * view's attachContext.
 */
package com.prirevio.im.imaddressbook.select

import android.content.Context

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.AllUserEntity
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class CompanySelectUserPresenter : BasePresenter<ICompanySelectUserView>() {

    fun getUserList(context: Context, busBusinessUuid: String) {
        val observable = getApi().requestAllUser(busBusinessUuid)

        when (SubscriberType.PROGRESS_SUBSCRIBER) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // With no view attached nothing is subscribed, and getView()!! below relies on
                // this check.
                if (hasView()) {
                    observable.compose(CompanySelectUserPresenterCommonSubscribeProgressTransformer)
                        .subscribeWith(
                            ProgressSubscriber<List<AllUserEntity>>(object :
                                SubscriberOnNextListener<List<AllUserEntity>> {
                                // The view is looked up again on delivery, so a view that detaches
                                // while the request is running receives nothing.
                                override fun onNext(info: List<AllUserEntity>) {
                                    getView()?.getUserListSuccess(info)
                                }
                            }, getView()!!.attachContext)
                        )
                }
            }

            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // This branch subscribes even when no view is attached, and its CustomSubscriber
                // takes no context.
                observable.compose(CompanySelectUserPresenterCommonSubscribeCustomTransformer)
                    .subscribeWith(
                        CustomSubscriber<List<AllUserEntity>>(object :
                            SubscriberOnNextListener<List<AllUserEntity>> {
                            override fun onNext(info: List<AllUserEntity>) {
                                getView()?.getUserListSuccess(info)
                            }
                        })
                    )
            }

            else -> {
            }
        }
    }
}
