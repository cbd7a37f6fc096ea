/*
 * Acts on a deep-link URI that launched the app, choosing what to do by its "type" query
 * parameter. Type "2" opens the "url" parameter in the bridge activity. Type "3" sends an add-app
 * request for "appUuid". Type "1", other values, and a missing parameter do nothing. For type 3,
 * the request runs on an IO thread and results come back on the main thread. Success shows a toast
 * and posts a workspace-refresh event. Failure posts the ApiEvent and sends an ApiException to the
 * subscriber.
 */
package com.prirevio.hy.app.main.main

import android.content.Context
import android.net.Uri
import com.cg.baseproject.request.data.BaseResponse
import com.elvishew.xlog.XLog
import com.hl.uikit.toast
import com.prirevio.hy.app.main.MainJumpUtils
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.hy.network.RequestBusiness
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object LaunchDeepLinkUriHelper {

    @JvmStatic
    fun parse(context: Context, launchDeepLinkUri: Uri?) {
        XLog.d("唤醒跳转指定深链接 ---> $launchDeepLinkUri")
        // A null URI is still logged above, then ignored.
        if (launchDeepLinkUri == null) return

        // A URI without "type", or a type "2" or "3" link missing its own parameter, is silently
        // ignored.
        launchDeepLinkUri.getQueryParameter("type")?.let { type ->
            when (type) {
                "1" -> {
                }
                "2" -> {
                    //网页功能
                    launchDeepLinkUri.getQueryParameter("url")
                        ?.let { MainJumpUtils.jumpToBridgeActivity(context, it) }
                }
                "3" -> {
                    //添加应用
                    launchDeepLinkUri.getQueryParameter("appUuid")?.let {
                        val observable: Observable<BaseResponse<Any>> =
                            RequestBusiness.getInstance().api.scanAddApp(it)
                        val subscriber = MyProgressSubscriber(
                            object :
                                MySubscriberOnNextListener<Any>() {
                                // This runs on the main thread because of observeOn below, so
                                // showing a toast here is fine.
                                override fun onNext(t: Any) {
                                    context.toast("应用添加成功")
                                    EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_WORK_SPACE))
                                }
                            },
                            context
                        )
                        // 校验返回码：成功则发出数据，否则发送事件并抛出 ApiException
                        observable.compose(ObservableTransformer<BaseResponse<Any>, Any> { tObservable ->
                            tObservable.flatMap(Function<BaseResponse<Any>, ObservableSource<Any>> { result ->
                                val event = ApiEvent.create(result.code, result.msg)
                                // ApiEvent.create turns the response code and message into an
                                // event, and only a Success event lets the data through.
                                if (event is ApiEvent.Success) {
                                    // Null data is replaced with a fresh Any, so a non-null value
                                    // is always sent on to onNext.
                                    ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
                                } else {
                                    // The event is posted before the error is returned, so bus
                                    // listeners see the failure as well as the subscriber.
                                    EventBus.getDefault().post(event)
                                    val e = ApiException(result.code, result.msg)
                                    // The exception carries the response data, so error handlers
                                    // can still read it.
                                    e.data = result.data
                                    Observable.error<Any>(e)
                                }
                            }).subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }).subscribeWith(subscriber)
                    }
                }
                else -> {
                    //暂不处理
                }
            }
        }
    }

}
