/*
 * Loads organization data for a screen that picks an organization. Each query builds a request
 * observable from api, wraps a listener that hands the result to the attached
 * ISelectOrganizationView, and subscribes through a ProgressSubscriber built with the view's
 * context. A view must be attached when a query is called, since with no view nothing is
 * subscribed and no result reaches the screen.
 */
package com.prirevio.im.team.create.select

import android.content.Context
import com.hl.arch.mvp.MvpBaseView
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.User
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class SelectOrganizationPresenter : BasePresenter<ISelectOrganizationView>() {

    /**
     * A null organUuid is passed straight to api.queryBookOrgan, and the result arrives at the
     * view through queryAddressBookOrganSuccess.
     */
    fun queryBookOrgan(organUuid: String? = null) {
        val observable = api.queryBookOrgan(organUuid)
        val listener = object : SubscriberOnNextListener<AddressBookOrgan> {
            override fun onNext(t: AddressBookOrgan?) {
                // The view is checked again when the response arrives, because it may have
                // detached while the request was running. A null body is dropped without telling
                // the view.
                view?.let {
                    if (t == null) return
                    it.queryAddressBookOrganSuccess(t)
                }
            }
        }
        // Requests always go through the progress subscriber
        when (SubscriberType.PROGRESS_SUBSCRIBER) {
            // The view's context is read here because ProgressSubscriber is built with it.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val baseView: MvpBaseView = view!!
                val attachContext: Context = baseView.attachContext
                observable.compose(SelectOrganizationPresenterQueryBookOrganProgressTransformer)
                        .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(SelectOrganizationPresenterQueryBookOrganCustomTransformer)
                        .subscribeWith(CustomSubscriber(listener))
            }
            else -> {
            }
        }
    }

    fun queryOrganUser(organUuid: String) {
        val observable = api.queryOrganUser(organUuid)
        val listener = object : SubscriberOnNextListener<List<User>> {
            // Unlike queryBookOrgan, the list is non-null and is passed on as it is, including
            // when it is empty.
            override fun onNext(t: List<User>) {
                view?.queryOrganUserSuccess(t)
            }
        }
        // Requests always go through the progress subscriber
        when (SubscriberType.PROGRESS_SUBSCRIBER) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val baseView: MvpBaseView = view!!
                val attachContext: Context = baseView.attachContext
                observable.compose(SelectOrganizationPresenterQueryOrganUserProgressTransformer)
                        .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(SelectOrganizationPresenterQueryOrganUserCustomTransformer)
                        .subscribeWith(CustomSubscriber(listener))
            }
            else -> {
            }
        }
    }
}
