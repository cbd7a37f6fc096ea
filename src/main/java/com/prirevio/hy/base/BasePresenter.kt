/*
 * Base for presenters that hold one view and turn API responses into callbacks on it. A view is
 * stored with detachView and cleared with unDetachView, and hasView tells whether it is still
 * usable. commonSubscribe takes an Observable of BaseResponse, unwraps the payload on success or
 * fails with ApiException, moves work to the io scheduler with results on the main thread, and
 * subscribes with the chosen subscriber type. Errors go to the caller's listener first and, unless
 * it handles them, to view.dealNetError.
 */
package com.prirevio.hy.base

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cg.baseproject.base.BaseView
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.RequestApiInterface
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.network.RequestBusiness
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 默认调用 接口回调MySubscriberOnNextListener 中的 onError 。如果它返回 false，则自动调用 view.dealNetError() 统一处理错误
 * 如果重写了 onError()接口，并且return true，那么就不会自动调用 view.dealNetError()
 */
abstract class BasePresenter<T : BaseView> {
    var view: T? = null
        private set

    protected val TAG: String = javaClass.simpleName
    protected open val api: RequestApiInterface by lazy {
        RequestBusiness.getInstance().api
    }

    fun detachView(view: Any) {
        // An argument that is not a BaseView clears the view instead of being stored.
        this.view = if (view is BaseView) view as T else null
    }

    fun unDetachView() {
        view = null
    }

    /**
     * 判断是否有 View
     */
    fun hasView(): Boolean {
        // An Activity counts only while not destroyed, a Fragment only while not detached and
        // still holding a context; any other view counts whenever it is set.
        return if (view != null) {
            if (view is Activity) {
                !(view as Activity).isDestroyed
            } else if (view is Fragment) {
                !(view as Fragment).isDetached && (view as Fragment).context != null
            } else {
                view != null
            }
        } else false
    }

    protected inline fun <reified T> Observable<out BaseResponse<T>>.commonSubscribe(
        subscriberType: MySubscriberType,
        subscriberOnNextListener: MySubscriberOnNextListener<T>
    ) {
        val objectMySubscriberOnNextListener: MySubscriberOnNextListener<T> =
            object : MySubscriberOnNextListener<T>() {
                override fun onNext(t: T) {
                    subscriberOnNextListener.onNext(t)
                }

                override fun onError(code: Int, msg: Throwable, data: Any): Boolean {
                    // The caller's onError is asked first; when it returns false the view also
                    // handles the error, and false is passed on.
                    if (!subscriberOnNextListener.onError(code, msg, data)) {
                        view?.dealNetError(code, msg)
                    } else {
                        return true
                    }
                    return false
                }
            }
        // view must be set before this runs, or the !! throws; its attachContext is given to the
        // progress subscriber.
        val rxAppCompatActivity = view!!.attachContext
        // 成功时取出 data（为空则新建一个 T 实例），失败时发出 ApiEvent 并以 ApiException 结束
        val transformer = ObservableTransformer<BaseResponse<T>, T> { tObservable ->
            tObservable.flatMap { result: BaseResponse<T> ->
                val event: ApiEvent = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // A null data is replaced by a new T made by reflection, so in that case T
                    // needs a public no-argument constructor.
                    return@flatMap ObservableHandler.createData(result.data ?: T::class.java.newInstance())
                }
                // A non-success code is also posted on the default EventBus, and the ApiException
                // keeps the response data for the error callback.
                EventBus.getDefault().post(event)
                val e = ApiException(result.code, result.msg)
                e.data = result.data
                Observable.error<T>(e)
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        when (subscriberType) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(objectMySubscriberOnNextListener, rxAppCompatActivity)
                compose(transformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(objectMySubscriberOnNextListener)
                compose(transformer).subscribeWith(subscriber)
            }
        }
    }
}
