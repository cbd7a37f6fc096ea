/*
 * Every Retrofit service here shares one lazily built OkHttpClient with 30 s connect and read
 * timeouts and a header interceptor. buildApi makes a new Retrofit with a Gson converter on each
 * call, but always on that shared client.
 */
package com.prirevio.hy.app.main

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.cg.baseproject.configs.AppConfig
import com.prirevio.hy.app.main.user.UserMgr
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services for the suspend (coroutine) requests of the view models, against
 * AppConfig.BASE_URL with the same headers as RequestBusiness (device info, token, trace id).
 */
object Repository {

    /**
     * PublishedApi is required because the public inline buildApi refers to this internal
     * property.
     */
    @PublishedApi
    internal val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val deviceInfo = GsonUtils.toJson(mapOf("deviceId" to DeviceUtils.getUniqueDeviceId()))
                // Headers are built per request, so the token is read at send time; with no token
                // Authorization is empty, and traceId is a fresh UUID with its dashes removed, 32
                // hex characters.
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Content-type", "application/json;charset=UTF-8")
                        .header("User-Agent", "Android")
                        .header("deviceInfo", deviceInfo)
                        .header("Authorization", UserMgr.getInstance().getToken() ?: "")
                        .header("traceId", UUID.randomUUID().toString().replace("-", ""))
                        .build()
                )
            }
            .build()
    }

    /**
     * reified T lets callers write buildApi<SomeApi>() and still pass the class to Retrofit.
     */
    inline fun <reified T> buildApi(): T {
        return Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(T::class.java)
    }
}
