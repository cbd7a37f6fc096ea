/*
 * Wraps the presenter's app-list callback: lists pass straight through, and errors go to the
 * callback first, then fall back to the view.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.view.GroupManagerView
import com.prirevio.hy.base.BasePresenter

class QueryCurrentGroupAppInfoSubscriber(
    private val subscriberOnNextListener: MySubscriberOnNextListener<List<AppLib>>,
    private val presenter: BasePresenter<GroupManagerView>
) : MySubscriberOnNextListener<List<AppLib>>() {
    override fun onNext(t: List<AppLib>) {
        subscriberOnNextListener.onNext(t)
    }

    override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
        // Returns true only if the wrapped listener handled the error. Otherwise the attached
        // view, if any, gets dealNetError with the code and throwable, and false is returned.
        if (!subscriberOnNextListener.onError(code, e, data)) {
            presenter.view?.dealNetError(code, e)
            return false
        }
        return true
    }
}
