/*
 * Loads organization data for the address book and passes it to the attached IOrganizationView.
 * Each query builds an API observable, wraps the view callback in a SubscriberOnNextListener,
 * applies its own transformer and subscribes. The progress subscriber chosen here needs the view's
 * context, so nothing is requested while no view is attached.
 */
package com.prirevio.im.addressbook.organization

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.User
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class OrganizationPresenter : BasePresenter<IOrganizationView>() {

    /**
     * A null organUuid is passed to the API unchanged, and a null result is dropped by the
     * listener instead of reaching the view.
     */
    fun queryBookOrgan(organUuid: String? = null) {
        val observable = api.queryBookOrgan(organUuid)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = SubscriberOnNextListener<AddressBookOrgan> {
            view?.queryAddressBookOrganSuccess(it ?: return@SubscriberOnNextListener)
        }
        when (type) {
            // hasView() comes first because ProgressSubscriber needs the view's attachContext;
            // without a view the observable is never subscribed, so no request is made.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                observable.compose(QueryBookOrganProgressTransformer()).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(QueryBookOrganCustomTransformer()).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * Works like queryBookOrgan, but the listener passes the user list to the view as received,
     * with no null check.
     */
    fun queryOrganUser(organUuid: String) {
        val observable = api.queryOrganUser(organUuid)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = SubscriberOnNextListener<List<User>> {
            view?.queryOrganUserSuccess(it)
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                observable.compose(QueryOrganUserProgressTransformer()).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(QueryOrganUserCustomTransformer()).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

}
