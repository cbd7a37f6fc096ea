/*
 * Fetches app suggestions from api and hands them to the attached view. Each method wraps a result
 * listener in a second listener that forwards data and sends any error the inner listener does not
 * handle to view.dealNetError. It then picks a subscriber from a fixed type and composes the
 * request with the matching transformer. The transformer unwraps the BaseResponse off the main
 * thread and delivers on it, so the view callbacks run on the main thread. Both methods end in
 * view.onSuggestApp; getRecommendApp passes only the orders of the RemApp it receives.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import android.content.Context
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.base.BaseUserPresenter
import com.prirevio.hy.app.main.enterprise.entity.RecommendAppParam
import com.prirevio.hy.app.main.enterprise.entity.RemApp
import com.prirevio.hy.app.main.enterprise.entity.SuggestApp
import com.prirevio.hy.app.main.enterprise.view.AppInstallView
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class AppInstallPresenter : BaseUserPresenter<AppInstallView>() {

    /**
     * Requests the suggestion list; null response data reaches onNext as an empty list, because
     * the mapper substitutes one.
     */
    fun onSuggestApp() {
        val observable: Observable<BaseResponse<List<SuggestApp>>> = api.onSuggestApp()
        // Fixed to CUSTOM_SUBSCRIBER, so the when below only takes the MyCustomSubscriber branch
        // with SuggestAppCustomTransformer.
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<List<SuggestApp>>() {
            override fun onNext(result: List<SuggestApp>) {
                // Dropped if the view was detached before the result arrived on the main thread.
                view?.onSuggestApp(result)
            }
        }
        // Passes results through and hands unhandled errors to the view
        val wrapper = object : MySubscriberOnNextListener<List<SuggestApp>>() {
            override fun onNext(t: List<SuggestApp>) {
                listener.onNext(t)
            }

            // Returns true when the inner listener reports the error as handled; the inner
            // listener overrides only onNext, so that answer comes from the base class.
            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // The view must be attached at call time: the !! throws otherwise, before any request
        // starts.
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                // The transformers are typed Any to Any, so compose yields Observable<Any>; the
                // cast holds because the mapper emits the response's data.
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(SuggestAppProgressTransformer) as Observable<List<SuggestApp>>
                // subscribeWith starts the request; the subscriber it returns is not kept.
                composed.subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(SuggestAppCustomTransformer) as Observable<List<SuggestApp>>
                composed.subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    /**
     * Requests recommended apps for param, which must be non-null because of the !! below; null
     * RemApp data is replaced by a fresh instance in the mapper.
     */
    fun getRecommendApp(context: Context?, param: RecommendAppParam?) {
        val observable: Observable<BaseResponse<RemApp>> =
            api.getRecommendApp(param!!)
        // Fixed to PROGRESS_SUBSCRIBER, so only the MyProgressSubscriber branch with
        // RecommendAppProgressTransformer runs.
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<RemApp?>() {
            override fun onNext(result: RemApp?) {
                // Only the orders field reaches the view; if orders is null, the view gets null.
                view?.onSuggestApp(result?.orders)
            }
        }
        // Passes results through and hands unhandled errors to the view
        val wrapper = object : MySubscriberOnNextListener<RemApp?>() {
            override fun onNext(t: RemApp?) {
                listener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                // Only the progress subscriber is given the view's attachContext.
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(RecommendAppProgressTransformer) as Observable<RemApp?>
                composed.subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                @Suppress("UNCHECKED_CAST")
                val composed = observable.compose(RecommendAppCustomTransformer) as Observable<RemApp?>
                composed.subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }
}
