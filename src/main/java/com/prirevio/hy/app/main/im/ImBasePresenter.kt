/*
 * Builds the Retrofit client for the IM request interface that IM presenters use, and shares it
 * through RetrofitManager.apiInterFace. Presenters created later reuse that shared instance while
 * it is an IMRequestInterface. Otherwise construction builds a new client, with fixed headers plus
 * per-call auth and trace headers, and stores it back into the shared slot.
 */
package com.prirevio.hy.app.main.im

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.DeviceUtils
import com.cg.baseproject.configs.AppConfig
import com.hl.api.RetrofitManager
import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import com.hl.arch.mvp.MvpBaseView
import com.prirevio.base.BasePresenter
import com.prirevio.hy.app.main.im.network.IMRequestInterface
import com.prirevio.im.UserManager
import com.prirevio.repository.Repository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class ImBasePresenter<V : MvpBaseView> : BasePresenter<V>() {
    protected val imApi: IMRequestInterface

    init {
        // The deviceInfo header is a JSON object holding only deviceId, computed once when this
        // block runs, so every request from this client sends the same value.
        val headerBlock: RequestHeaderOrParamsInterceptor.Builder.() -> Unit = {
            val map = HashMap<String, String>()
            var deviceId: String = DeviceUtils.getUniqueDeviceId()
            map["deviceId"] = deviceId
            val deviceInfo = JSONObject.toJSONString(map)
            this.addHeaderParam("Content-type", "application/json;charset=UTF-8")
                .addHeaderParam("User-Agent", "Android")
                .addHeaderParam("deviceInfo", deviceInfo)
                .addDynamicHeaderOrParams(object : RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                    // Token and traceId are read when this callback runs rather than when the
                    // client is built, so a later login token is picked up; a null token is sent
                    // as an empty Authorization header.
                    override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                        headerInterceptorBuilder
                            .addHeaderParam("Authorization", UserManager.user.token ?: "")
                            .addHeaderParam("traceId", Repository.createRandomString())
                    }
                })
        }
        val clientBlock: OkHttpClient.Builder.() -> Unit = {}
        // Reuse the shared api instance when it is already an IMRequestInterface
        val cached = RetrofitManager.apiInterFace
        // A shared instance of some other interface type fails this check, and the branch below
        // overwrites it with the IM one.
        imApi = if (cached != null && cached is IMRequestInterface) {
            cached
        } else {
            // Uses RxJava3 adapters and Gson conversion against AppConfig.BASE_URL, so
            // IMRequestInterface methods must return RxJava3 types.
            val api = Retrofit.Builder().baseUrl(AppConfig.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitManager.createClient(false, headerBlock, clientBlock))
                .build()
                .create(IMRequestInterface::class.java)
            RetrofitManager.apiInterFace = api
            api
        }
    }
}
