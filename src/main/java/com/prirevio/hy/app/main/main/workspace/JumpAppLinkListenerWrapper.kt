/*
 * Passes values straight to the wrapped listener and gives it the first chance at each error;
 * errors it does not claim are sent to the presenter's view.
 */
package com.prirevio.hy.app.main.main.workspace

import com.cg.baseproject.base.BaseView
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.base.BasePresenter

class JumpAppLinkListenerWrapper(private val subscriberOnNextListener: MySubscriberOnNextListener<Any?>,
                               private val presenter: BasePresenter<out BaseView>) : MySubscriberOnNextListener<Any?>() {

    override fun onNext(t: Any?) {
        subscriberOnNextListener.onNext(t)
    }

    /**
     * Returns what the listener returned. On false, dealNetError is called first, and that call is
     * skipped when no view is attached.
     */
    override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
        if (!subscriberOnNextListener.onError(code, e, data)) {
            presenter.view?.dealNetError(code, e)
            return false
        }
        return true
    }
}
