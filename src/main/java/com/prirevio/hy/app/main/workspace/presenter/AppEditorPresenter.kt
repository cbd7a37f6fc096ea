/*
 * Sends the edited list of used apps to the server and reports the outcome to the attached view.
 * The presenter wraps a success listener so that errors it does not handle reach the view's
 * network-error handler, and composes a transformer that unwraps each response before subscribing.
 * The request runs on the io scheduler and results arrive on the Android main thread.
 */
package com.prirevio.hy.app.main.workspace.presenter

import android.content.Context
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.workspace.entity.UsedAppParam
import com.prirevio.hy.app.main.workspace.view.AppEditorView
import com.prirevio.hy.base.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AppEditorPresenter : BasePresenter<AppEditorView>() {
    fun onSaveEditorApp(param: List<UsedAppParam>) {
        val observable: Observable<BaseResponse<Any>> = api.onSaveEditorApp(param)
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<Any?>() {
            override fun onNext(t: Any?) {
                // The safe call skips the callback when no view is attached by the time the
                // response arrives.
                view?.onUpdateSuccess()
            }
        }
        // Forwards results to the listener; errors it does not handle go to the view
        val wrapped = object : MySubscriberOnNextListener<Any?>() {
            override fun onNext(t: Any?) {
                listener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                // A true result from the inner listener means it consumed the error, so the view
                // is not told.
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // The non-null assertion throws if no view is attached, so this must be called while the
        // view is attached.
        val attachContext: Context = view!!.attachContext
        // Unwraps the response: success emits its data, anything else is posted and raised as ApiException
        val result = ObservableTransformer<BaseResponse<Any>, Any> { tObservable ->
            tObservable.flatMap { response ->
                val event = ApiEvent.create(response.code, response.msg)
                if (event is ApiEvent.Success) {
                    val data: Any? = response.getData()
                    // A null payload is replaced by a fresh Any, since RxJava 3 cannot emit null
                    // and onNext must still fire.
                    ObservableHandler.createData(data ?: Any::class.java.newInstance())
                } else {
                    // Non-success codes are broadcast on the default EventBus before the stream
                    // fails.
                    EventBus.getDefault().post(event)
                    val e = ApiException(response.code, response.msg)
                    // The response data travels with the exception, so error handlers can read it.
                    e.data = response.data
                    Observable.error<Any>(e)
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        // Only the progress subscriber is given the view's context.
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(result).subscribeWith(MyProgressSubscriber(wrapped, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(result).subscribeWith(MyCustomSubscriber(wrapped))
            }
            else -> {
            }
        }
    }
}
