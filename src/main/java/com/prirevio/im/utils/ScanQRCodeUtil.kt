/*
 * Dispatches a scanned QR payload. Data containing "token" is parsed as JSON and, after the user
 * confirms, sent to the scan-login endpoint. Otherwise, data containing "type" is read as URL
 * parameters, and type 1002 is forwarded to jumpNativePage. The login request runs through
 * ToSubscribeTransformer and a ProgressSubscriber. It reuses RetrofitManager's shared
 * RequestInterface, creating and caching one when none exists.
 */
package com.prirevio.im.utils

import android.content.Context
import android.widget.Toast
import com.hl.api.RetrofitManager
import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import com.hl.utils.UrlParamUtil
import com.hl.utils.showShortToast
import com.lxj.xpopup.XPopup
import com.prirevio.repository.Repository
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.RequestInterface
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ScanQRCodeUtil {

    /**
     * 处理二维码
     *   含 token 为登录二维码
     *   含 type 时按 type 处理：
     *   type == 1002 为原站跳转二维码
     *   type == 1001、1003、1004 不处理
     *   其它 type 提示未知类型
     */
    @JvmStatic
    fun handleQRCode(context: Context, qrData:String?){
        // Null is treated as empty, so null or blank input returns without any action or message.
        val qrData = qrData ?: ""
        if (qrData.isNotBlank()) {
            // The token check takes precedence: a payload holding both "token" and "type" is
            // handled only as a login code, and one holding neither does nothing.
            if (qrData.contains("token")) {
                // 登录二维码
                try {
                    // Throws JSONException when the payload is not a JSON object or lacks a token
                    // key; the catch below only logs it, so no dialog appears.
                    val token: String = JSONObject(qrData).getString("token")
                    // 由用户确认后再授权登录
                    XPopup.Builder(context).asConfirm("登录确认", "是否确认使用当前账号登录？") {
                        // A non-blank mock URL replaces the base URL before any new Retrofit
                        // instance is built; a service that is already cached keeps the base URL
                        // it was built with.
                        if (Repository.mockUrl.isNotBlank()) {
                            Repository.baseUrl = Repository.mockUrl
                        }
                        val headerInit: RequestHeaderOrParamsInterceptor.Builder.() -> Unit = Repository.traceHeader
                        val clientInit: OkHttpClient.Builder.() -> Unit = {}
                        // 优先复用已创建的接口实例
                        val apiInterFace = RetrofitManager.apiInterFace
                        // The cached instance is used only if it implements RequestInterface.
                        // Otherwise a new one is built with the trace headers and stored back for
                        // later callers.
                        val service: RequestInterface = if (apiInterFace is RequestInterface) {
                            apiInterFace
                        } else {
                            Retrofit.Builder()
                                .baseUrl(Repository.baseUrl)
                                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .client(RetrofitManager.createClient(Repository.isPrintHttpLog, headerInit, clientInit))
                                .build()
                                .create(RequestInterface::class.java)
                                .also { RetrofitManager.apiInterFace = it }
                        }
                        val apiCall: Observable<BaseResponse<Any>> = service.scanLogin(token)
                        val subscriber = ProgressSubscriber<Any>(object : SubscriberOnNextListener<Any> {
                            override fun onNext(t: Any) {
                                showShortToast(context,"登录成功")
                            }
                        }, context)
                        // The transformer unwraps the data or turns a failure code into an error,
                        // so onNext and its toast run on the main thread only for a successful
                        // response.
                        apiCall.compose(ToSubscribeTransformer).subscribeWith(subscriber)
                    }.show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (qrData.contains("type")) {
                // Parsed as URL query parameters, so this branch expects URL-shaped data rather
                // than JSON.
                val type: String = UrlParamUtil.getOneParameter(qrData, "type")
                when (type) {
                    "1001" -> {
                    }
                    "1002" -> {
                        // 原站跳转
                        jumpNativePage(context,qrData)
                    }
                    "1003" -> {
                    }
                    "1004" -> {
                    }
                    else ->Toast.makeText(context, "未知的二维码类型", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
