/*
 * Runs the plugin-related network requests through RxJava pipelines that unwrap each BaseResponse
 * envelope and hand the payload to listener callbacks. getPluginToken chains three requests: a
 * signature from the plugin API, then an auth code from the host API built from that signature,
 * then a token from the plugin API. Each step starts only inside the previous step's onNext.
 * checkPluginsUpdate makes a single host API request and passes either the application list or the
 * error text to the caller's lambdas. One lazily created instance is shared, and its context must
 * be set through init before any error handling reads it.
 */
package com.prirevio.hy.pluginsManage

import android.content.Context
import com.cg.baseproject.base.BaseView
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.request.data.BaseResponse
import com.elvishew.xlog.XLog
import com.hl.utils.BaseUtil
import com.hl.utils.showShortError
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.bean.PluginCheckChildInfo
import com.prirevio.hy.app.main.network.bean.PluginCheckInfo
import com.prirevio.hy.app.main.network.bean.PluginCheckParam
import com.prirevio.hy.app.main.network.bean.PluginSignature
import com.prirevio.hy.app.main.network.bean.PluginToken
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.common.ChannelHelper
import com.prirevio.hy.network.RequestBusiness
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class PluginApiHelper {
    /**
     * Read by the shared error handler: failures go to BaseView.dealNetError when the context
     * implements BaseView, and are shown as a short error message otherwise.
     */
    lateinit var context: Context

    // 按渠道选择插件服务地址; the server setting (prirevio.baseUrl), when given, serves the plugin api too
    private val pluginBaseUrl = if (System.getProperty("prirevio.baseUrl") != null) AppConfig.BASE_URL else when (ChannelHelper.getChannel(BaseUtil.app)) {
        "EnvD" -> "https://dev-plugin.example/"
        "EnvR" -> "https://plugin.example/"
        else -> "https://test-plugin.example/"
    }

    // 创建插件接口
    private val pluginApi by lazy { RequestBusiness.instance.getAPI(pluginBaseUrl) }
    /**
     * The host API client serves the auth code and update check requests, while pluginApi serves
     * the signature and token requests.
     */
    private val api by lazy { RequestBusiness.instance.api }

    /**
     * Returns the same helper so calls can be chained, as in
     * instance.init(ctx).getPluginToken(...).
     */
    fun init(context: Context) = this.apply { this.context = context }

    companion object {
        /**
         * The JvmName and getInstance give Java callers two static-style ways to reach the one
         * lazy instance.
         */
        @get:JvmName("instanceOf")
        val instance by lazy { PluginApiHelper() }
        @JvmStatic fun getInstance(): PluginApiHelper = instance
    }

    /**
     * 基类的观察者方法封装
     */
    protected inline fun <reified T> Observable<out BaseResponse<T>>.commonSubscribe(
        subscriberType: MySubscriberType,
        subscriberOnNextListener: MySubscriberOnNextListener<T>
    ) {
        // The caller's onError runs first, and a true result skips the default error display;
        // otherwise the error is shown and false is returned.
        val commonListener = object : MySubscriberOnNextListener<T>() {
            override fun onNext(t: T?) {
                subscriberOnNextListener.onNext(t)
            }

            override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                if (subscriberOnNextListener.onError(code, e, data)) return true
                if (context is BaseView) (context as BaseView).dealNetError(code, e)
                else context.showShortError(e?.message ?: "")
                return false
            }
        }
        // Only these two subscriber types subscribe; any other type falls to the empty branch, and
        // the observable is never subscribed.
        when (subscriberType) {
            // Network work runs on the io scheduler and callbacks arrive on the main thread; the
            // progress subscriber also receives the context.
            MySubscriberType.PROGRESS_SUBSCRIBER -> this.compose { b ->
                b.flatMap {
                    // On Success the data is emitted, or a new T built by its no-argument
                    // constructor when data is null. Any other event is posted on EventBus and
                    // then turned into an ApiException carrying code, msg and data for onError.
                    when (val apiEvent = ApiEvent.create(it.code, it.msg)) {
                        is ApiEvent.Success -> return@flatMap ObservableHandler.createData(it.data ?: T::class.java.newInstance())
                        else -> {
                            EventBus.getDefault().post(apiEvent)
                            return@flatMap Observable.error(ApiException(it.code, it.msg).also { ex ->
                                ex.data = it.data
                            })
                        }
                    }
                }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }.subscribeWith(MyProgressSubscriber(commonListener, context))

            // Same unwrapping pipeline as the progress branch; only the subscriber differs, and it
            // is given no context.
            MySubscriberType.CUSTOM_SUBSCRIBER -> this.compose { b ->
                b.flatMap {
                    when (val apiEvent = ApiEvent.create(it.code, it.msg)) {
                        is ApiEvent.Success -> return@flatMap ObservableHandler.createData(it.data ?: T::class.java.newInstance())
                        else -> {
                            EventBus.getDefault().post(apiEvent)
                            return@flatMap Observable.error(ApiException(it.code, it.msg).also { ex ->
                                ex.data = it.data
                            })
                        }
                    }
                }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }.subscribeWith(MyCustomSubscriber(commonListener))

            else -> {}
        }
    }

    /**
     * 插件集中调用
     */
    fun getPluginToken(appEnum: AppEnum, onSuccess: (String?) -> Unit) {
        // The business code is sent with both the signature request and the token request.
        val businessCode: String = appEnum.businessCode
        XLog.d("插件前置请求--businessCode = $businessCode")
        getSignature1(businessCode, onSuccess)
    }

    private fun getSignature1(businessCode: String, onSuccess: (String?) -> Unit) {
        pluginApi.getSignature1(businessCode)
            .commonSubscribe(MySubscriberType.CUSTOM_SUBSCRIBER, object : MySubscriberOnNextListener<PluginSignature>() {
                override fun onNext(t: PluginSignature?) {
                    XLog.d("插件获取数字签名 = success")
                    // A null signature ends the chain silently, so onSuccess is never called.
                    t ?: return
                    getAuthCode1(t, businessCode, onSuccess)
                }
            })
    }

    private fun getAuthCode1(pluginSignature: PluginSignature, businessCode: String, onSuccess: (String?) -> Unit) {
        // The appKey, nonce, curTime and signature fields are all taken from the signature
        // returned by the first step.
        api.getAuthCode1(pluginSignature.appKey, pluginSignature.nonce,
                pluginSignature.curTime, pluginSignature.signature)
            .commonSubscribe(MySubscriberType.CUSTOM_SUBSCRIBER, object : MySubscriberOnNextListener<String>() {
                override fun onNext(t: String?) {
                    XLog.d("宿主获取插件的授权码 = success")
                    // A null auth code stops the chain here, just like a null signature does.
                    t ?: return
                    getPluginToken1(t, businessCode, onSuccess)
                }
            })
    }

    private fun getPluginToken1(authCode: String, businessCode: String, onSuccess: (String?) -> Unit) {
        pluginApi.getPluginToken1(authCode, businessCode)
            .commonSubscribe(MySubscriberType.CUSTOM_SUBSCRIBER, object : MySubscriberOnNextListener<PluginToken>() {
                override fun onNext(t: PluginToken?) {
                    XLog.d("插件获取token = success")
                    // Unlike the earlier steps, this one does not stop on null; onSuccess receives
                    // null when the token or its body is missing.
                    onSuccess(t?.token)
                }
            })
    }

    /**
     * 检测插件更新
     * @param onFail 返回值表示是否拦截失败弹窗 false:不拦截 true:拦截
     * @param onSuccess (List<PluginCheckChildInfo>) -> Unit
     */
    fun checkPluginsUpdate(
        param: PluginCheckParam,
        onFail: (String) -> Boolean,
        onSuccess: (List<PluginCheckChildInfo>) -> Unit
    ) {
        // The onFail result becomes onError's return value, so true suppresses the default error
        // display; a null message is replaced by 未知错误.
        api.checkPluginsUpdate(param).commonSubscribe(
            MySubscriberType.CUSTOM_SUBSCRIBER,
            object : MySubscriberOnNextListener<PluginCheckInfo>() {
                override fun onNext(t: PluginCheckInfo?) {
                    // A null PluginCheckInfo skips onSuccess, and onFail is not called in that
                    // case either.
                    t ?: return
                    onSuccess(t.applications)
                }

                override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                    return onFail(e?.message ?: "未知错误")
                }

            })
    }
}
