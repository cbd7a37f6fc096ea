/*
 * Builds Retrofit proxies of RequestApiInterface with RxJava3 call adapters,
 * MyGsonConverterFactory and a client from RetrofitRequestManager. A synchronized getter hands out
 * one shared instance. Its api property builds and caches one proxy for AppConfig.BASE_URL, while
 * getAPI builds a new proxy for a given base URL on every call. Both use
 * publicHeaderOrParamsBlock, which sets fixed headers and registers a hook that adds the current
 * token and a new traceId whenever the interceptor invokes it.
 */
package com.prirevio.hy.network

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.RequestHeaderOrParamsInterceptor
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.cg.baseproject.request.retrofit.factory.MyGsonConverterFactory
import com.cg.baseproject.utils.StringUtils
import com.prirevio.hy.app.main.network.RequestApiInterface
import com.prirevio.hy.app.main.user.UserMgr
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * http请求入口
 *
 * 1.创建一个继承 BaseRequestBusiness
 */
class RequestBusiness : BaseRequestBusiness() {

    /**
     * Cached proxy behind api; it stays uninitialized until api is first read.
     */
    private lateinit var requestApiInterface: RequestApiInterface


    /**
     * 获取 Retrofit 请求接口类
     */
    val api: RequestApiInterface
        get() {
            // Only the first read builds the proxy, so later changes to AppConfig.BASE_URL do not
            // reach it.
            if (!::requestApiInterface.isInitialized) {
                val baseUrl = AppConfig.BASE_URL
                requestApiInterface = Retrofit.Builder()
                    .baseUrl(if (StringUtils.isNotEmpty(baseUrl)) baseUrl else AppConfig.BASE_URL)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .client(
                        RetrofitRequestManager.getInstance()
                            .createClient(AppConfig.isDebug, publicHeaderOrParamsBlock) {}
                    )
                    .build()
                    .create(RequestApiInterface::class.java)
            }
            return requestApiInterface
        }


    /**
     * Because this is a getter, each client built by api or getAPI gets its own lambda. The
     * deviceId JSON is built when the lambda runs, while token and traceId are read later in
     * onDynamic.
     */
    private val publicHeaderOrParamsBlock: (RequestHeaderOrParamsInterceptor.Builder) -> Unit
        get() = { builder ->
            /**
             * 生成 traceId
             */
            fun createRandomString(): String {
                // Math.random() is in [0, 1), so the product lies in [16, 160); for 0.5 it is 5.5
                // × 16 = 88.0, which splits into "88" and "0" and is joined as "880".
                val lstStr = (9 * Math.random() + 1).times(16).toString().split(".")
                val strbd = StringBuilder(lstStr.size)
                lstStr.forEach {
                    strbd.append(it)
                }
                return strbd.toString()
            }

            val hashMap = HashMap<String, String>()
            hashMap["deviceId"] = DeviceUtils.getUniqueDeviceId()
            val deviceInfo: String = GsonUtils.toJson(hashMap)
            builder.addHeaderParam("Content-type", "application/json;charset=UTF-8")
                .addHeaderParam("User-Agent", "Android")
                .addHeaderParam("deviceInfo", deviceInfo)
                .addDynamicHeaderOrParams(object :
                    RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                    override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                        // The token is read inside the callback rather than captured earlier, so
                        // the value held at that moment is used; a null token becomes an empty
                        // header value.
                        val Authorization = UserMgr.getInstance().getToken()
                        headerInterceptorBuilder.addHeaderParam("Authorization", Authorization ?: "")
                            .addHeaderParam("traceId", createRandomString())
                    }
                })
        }

    /**
     * Not cached; if StringUtils.isNotEmpty rejects baseUrl, AppConfig.BASE_URL is used instead.
     */
    fun getAPI(baseUrl: String?): RequestApiInterface {
        return Retrofit.Builder()
            .baseUrl(if (StringUtils.isNotEmpty(baseUrl)) baseUrl else AppConfig.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create())
            .client(
                RetrofitRequestManager.getInstance()
                    .createClient(AppConfig.isDebug, publicHeaderOrParamsBlock) {}
            )
            .build()
            .create(RequestApiInterface::class.java)
    }

    companion object {
        private lateinit var mBaseRequestBusiness: RequestBusiness

        /**
         * 同步获取单例
         */
        @JvmStatic
        fun getInstance(): RequestBusiness = instance

        /**
         * Synchronized so that concurrent first calls create only one instance. Java sees this
         * getter as instanceOf, and getInstance returns the same object.
         */
        @get:JvmName("instanceOf")
        @get:Synchronized
        val `instance`: RequestBusiness
            get() {
                if (!::mBaseRequestBusiness.isInitialized) mBaseRequestBusiness = RequestBusiness()
                return mBaseRequestBusiness
            }
    }
}
