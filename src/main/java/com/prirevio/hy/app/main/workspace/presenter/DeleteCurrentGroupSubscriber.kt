/*
 * Wraps the presenter's delete callback: values pass straight through to it, while errors are
 * offered to it first and fall back to the view.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.workspace.view.GroupManagerView
import com.prirevio.hy.base.BasePresenter

class DeleteCurrentGroupSubscriber(
    private val subscriberOnNextListener: MySubscriberOnNextListener<Any>,
    private val presenter: BasePresenter<GroupManagerView>
) : MySubscriberOnNextListener<Any>() {
    override fun onNext(t: Any) {
        subscriberOnNextListener.onNext(t)
    }

    override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
        // Returns true only when the wrapped listener handled the error. Otherwise dealNetError is
        // called if a view is attached, and false is returned.
        if (!subscriberOnNextListener.onError(code, e, data)) {
            presenter.view?.dealNetError(code, e)
            return false
        }
        return true
    }
}
