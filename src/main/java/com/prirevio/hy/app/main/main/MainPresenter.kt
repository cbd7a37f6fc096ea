/*
 * Sends the main screen's network requests and gives their results to the attached IMainView. Each
 * public method builds an API observable and a listener, then passes them to requestData together
 * with a subscriber type and a progress/custom pair of transformers. requestData wraps the
 * listener so that unhandled errors reach dealNetError, composes the transformer that matches the
 * type, and subscribes. Results therefore arrive on the main thread, and only PROGRESS_SUBSCRIBER
 * requests get the view's attachContext.
 */
package com.prirevio.hy.app.main.main

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cg.baseproject.request.data.BaseResponse
import com.hl.utils.DeviceInfoUtil
import com.prirevio.hy.app.main.base.BaseUserPresenter
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseIntoParam
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList
import com.prirevio.hy.app.main.enterprise.entity.MessageCount
import com.prirevio.hy.app.main.enterprise.entity.MessageCountParam
import com.prirevio.hy.app.main.enterprise.entity.SwitchECParam
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.user.UserMgr
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class MainPresenter : BaseUserPresenter<IMainView>() {

    /**
     * 发起请求 获取企业列表
     */
    fun onEnterpriseList() {
        // Sends 1 when UserMgr reports a contractor and 0 otherwise. With PROGRESS_SUBSCRIBER, the
        // EnterpriseListProgressTransformer path runs, and its mapper turns a null payload into a
        // new EnterpriseList.
        requestData(api.onEnterpriseList(if (UserMgr.getInstance().isContractor()) 1 else 0), object : MySubscriberOnNextListener<EnterpriseList?>() {
            override fun onNext(enterpriseList: EnterpriseList?) {
                // The view is nullable, so a result that arrives while no view is set is dropped.
                view?.onEnterpriseResult(enterpriseList)
            }
        }, MySubscriberType.PROGRESS_SUBSCRIBER, EnterpriseListProgressTransformer, EnterpriseListCustomTransformer)
    }

    /**
     * 发起请求 消息数量列表
     */
    fun requestMessageCount(param: MessageCountParam) {
        // Because the mapper substitutes an empty list for a null payload, onMessageCount gets an
        // empty list rather than null after a success.
        requestData(api.getMessageCount(param), object : MySubscriberOnNextListener<List<MessageCount>?>() {
            override fun onNext(list: List<MessageCount>?) {
                view?.onMessageCount(list)
            }
        }, MySubscriberType.PROGRESS_SUBSCRIBER, MessageCountProgressTransformer, MessageCountCustomTransformer)
    }

    /**
     * 进入企业
     */
    fun intoEnterprise(context: Context?, param: EnterpriseIntoParam) {
        requestData(api.intoEnterprise(param), object : MySubscriberOnNextListener<Any?>() {

            override fun onNext(result: Any?) {
                // Only a success code reaches onNext. The result value is ignored, and only
                // intoSuccess is called.
                view?.intoSuccess()
            }


        }, MySubscriberType.PROGRESS_SUBSCRIBER, IntoEnterpriseProgressTransformer, IntoEnterpriseCustomTransformer)
    }

    /**
     * 发起请求 切换企业
     *
     * @param enterpriseUuid 企业id
     */
    fun switchEnterprise(enterpriseUuid: String?) {
        val param = SwitchECParam()
        param.enterpriseUuid = enterpriseUuid
        // Runs as CUSTOM_SUBSCRIBER, so requestData composes SwitchEnterpriseCustomTransformer and
        // subscribes a MyCustomSubscriber, which takes no context.
        requestData(api.switchEnterprise(param), object : MySubscriberOnNextListener<Any?>() {
            override fun onNext(result: Any?) {
                view?.onSwitchEnterprise()
            }
        }, MySubscriberType.CUSTOM_SUBSCRIBER, SwitchEnterpriseProgressTransformer, SwitchEnterpriseCustomTransformer)
    }

    /**
     * 发起请求 上传友盟推送信息
     */
    fun requestUMInfo(umToken: String, userId: String) {
        val param = PostUMParam()
        param.deviceToken = umToken
        param.deviceImei = DeviceUtils.getUniqueDeviceId()
        // The screen size is sent as width*height; for example, a width of 1080 and a height of
        // 2340 give "1080*2340".
        param.screen = ScreenUtils.getScreenWidth().toString() + "*" + ScreenUtils.getScreenHeight()
        param.deviceName = DeviceInfoUtil.getDeviceId()
        param.systemName = ""
        param.systemVersion = DeviceInfoUtil.getDeviceAndroidVersion()
        param.userId = userId
        // Success is ignored here. Errors still go through the requestData wrapper, so ones this
        // listener does not claim reach dealNetError.
        requestData(api.requestUMInfo(param), object : MySubscriberOnNextListener<Any?>() {
            override fun onNext(result: Any?) {
            }
        }, MySubscriberType.CUSTOM_SUBSCRIBER, UMInfoProgressTransformer, UMInfoCustomTransformer)
    }

    /**
     * 包装回调（未处理的错误交给页面），按订阅类型转换并订阅
     */
    private fun <T> requestData(
            observable: Observable<out BaseResponse<*>>,
            listener: MySubscriberOnNextListener<in T>,
            type: MySubscriberType,
            progressTransformer: ObservableTransformer<BaseResponse<T>, T>,
            customTransformer: ObservableTransformer<BaseResponse<T>, T>
    ) {
        // The wrapper passes onNext straight through and adds a fallback for errors the caller
        // leaves unhandled.
        val wrapper = object : MySubscriberOnNextListener<T>() {
            override fun onNext(t: T) {
                listener.onNext(t)
            }

            // Returns true only when the caller's listener handles the error. Otherwise it passes
            // the code and throwable to the view's dealNetError and returns false.
            override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                if (!listener.onError(code, e, data)) {
                    view?.dealNetError(code, e)
                    return false
                }
                return true
            }
        }
        // view!! throws if no view is attached, so requestData must only be called while a view is
        // set.
        val attachContext = view!!.attachContext
        // The transformers are written for nullable results (T?), the API for non-null ones.
        @Suppress("UNCHECKED_CAST") val observable = observable as Observable<BaseResponse<T>>
        // The type selects both the transformer and the subscriber: PROGRESS gets
        // MyProgressSubscriber with the context, and CUSTOM gets MyCustomSubscriber. Any other
        // type subscribes nothing, so the listener is never called.
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(progressTransformer).subscribeWith(MyProgressSubscriber(wrapper, attachContext))
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(customTransformer).subscribeWith(MyCustomSubscriber(wrapper))
            }
            else -> {
            }
        }
    }
}
