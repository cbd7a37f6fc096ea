/*
 * Loads the app list and submits a group sort request, and reports each outcome to the attached
 * IAppGroupSortView. Both methods follow one pipeline: an api observable of BaseResponse passes
 * through a transformer that unwraps successful responses and fails otherwise, runs on the io
 * scheduler and delivers on the Android main thread. The result is then subscribed by a subscriber
 * wrapping a two-layer listener. The inner listener handles success, and the outer one forwards to
 * it and routes unhandled errors to the view. A view must be attached before either method is
 * called.
 */
package com.prirevio.hy.app.main.workspace.presenter

import android.content.Context
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.bean.GroupSortParam
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.view.IAppGroupSortView
import com.prirevio.hy.base.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AppGroupSortPresenter:BasePresenter<IAppGroupSortView>(){

    fun getAppList(){
        val observable = api.onAppList()
        // The type is fixed here, so the when below takes the progress-subscriber branch.
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        // Only onNext is overridden, so the inherited onError result decides whether the wrapper
        // below passes an error to the view.
        val listener = object: MySubscriberOnNextListener<List<AppLib>>(){
            override fun onNext(t: List<AppLib>) {
                view?.getAppListSuccess(t)
            }
        }
        // Forwards results; errors not handled by the listener go to the view
        val subscriberListener = object: MySubscriberOnNextListener<List<AppLib>>(){
            override fun onNext(t: List<AppLib>) {
                listener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                // A false result means the inner listener did not handle the error, so the view's
                // dealNetError reports it. The false result is passed back to the caller.
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // Success emits the data, otherwise the event is posted and the stream fails with ApiException
        val resultTransformer = ObservableTransformer<BaseResponse<List<AppLib>>, List<AppLib>> { upstream ->
            upstream.flatMap<List<AppLib>> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                // ApiEvent.create classifies the response from its code and msg alone, and only a
                // Success event lets data through.
                if (event is ApiEvent.Success) {
                    val data = result.data
                    // A null payload becomes an empty list, because an RxJava 3 Observable cannot
                    // emit null.
                    ObservableHandler.createData(data ?: emptyList<AppLib>())
                } else {
                    // The non-success event goes to the default EventBus before the stream fails,
                    // so subscribers there see it as well as this subscriber.
                    EventBus.getDefault().post(event)
                    val e = ApiException(result.code, result.msg)
                    // The response payload rides on the exception, so error handling can still
                    // reach it.
                    e.data = result.data
                    Observable.error<List<AppLib>>(e)
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        // The !! throws if no view is attached. The context is handed to MyProgressSubscriber.
        val attachContext: Context = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(resultTransformer)
                    .subscribeWith(MyProgressSubscriber<List<AppLib>>(subscriberListener, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(resultTransformer)
                    .subscribeWith(MyCustomSubscriber<List<AppLib>>(subscriberListener))
            }
            else -> {}
        }
    }

    fun doGroupSort(groupSortParam: GroupSortParam){
        val observable = api.doGroupSort(groupSortParam)
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object: MySubscriberOnNextListener<Any>(){
            override fun onNext(data: Any) {
               // The sort response payload is ignored, and success only notifies the view.
               view?.doGroupSortSuccess()
            }
        }
        // Forwards results; errors not handled by the listener go to the view
        val subscriberListener = object: MySubscriberOnNextListener<Any>(){
            override fun onNext(data: Any) {
                listener.onNext(data)
            }

            override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // Success emits the data, otherwise the event is posted and the stream fails with ApiException
        val resultTransformer = ObservableTransformer<BaseResponse<Any>, Any> { upstream ->
            upstream.flatMap<Any> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    val data = result.data
                    // A null payload is replaced by a new plain Object, because the stream cannot
                    // emit null.
                    ObservableHandler.createData(data ?: Any::class.java.newInstance())
                } else {
                    EventBus.getDefault().post(event)
                    val e = ApiException(result.code, result.msg)
                    e.data = result.data
                    Observable.error<Any>(e)
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        // As in getAppList, this throws if the view is detached when doGroupSort is called.
        val attachContext: Context = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(resultTransformer)
                    .subscribeWith(MyProgressSubscriber<Any>(subscriberListener, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(resultTransformer)
                    .subscribeWith(MyCustomSubscriber<Any>(subscriberListener))
            }
            else -> {}
        }
    }
}
