/*
 * Passes level-one industry results straight to the wrapped listener, and sends an error to the
 * presenter's view only when the wrapped listener declines it.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.base.BasePresenter

// Falls back to the view's network error handling when the wrapped listener leaves the error unhandled.
class LevelOneClassifyListener(
    private val subscriberOnNextListener: MySubscriberOnNextListener<List<IndustryLevel1>>,
    private val presenter: BasePresenter<*>
) :
    MySubscriberOnNextListener<List<IndustryLevel1>>() {
    override fun onNext(result: List<IndustryLevel1>?) {
        subscriberOnNextListener.onNext(result)
    }

    /**
     * The return value reports whether the error was handled: true when the wrapped listener
     * handled it, false after dealNetError has run. If the presenter has no view attached, the
     * fallback is skipped but false is still returned.
     */
    override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
        if (!subscriberOnNextListener.onError(code, e, data)) {
            presenter.view?.dealNetError(code, e)
            return false
        }
        return true
    }
}
