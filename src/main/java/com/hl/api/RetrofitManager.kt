package com.hl.api

import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp clients of the API services and keeps one service instance for reuse.
 */
object RetrofitManager {
    /**
     * The last service built, shared by the presenters that can use it.
     */
    @Volatile
    var apiInterFace: Any? = null

    /**
     * A client that adds the headers set up by [headerBlock], logs bodies when [isPrintHttpLog],
     * and is finished by [clientBlock].
     */
    fun createClient(
        isPrintHttpLog: Boolean,
        headerBlock: RequestHeaderOrParamsInterceptor.Builder.() -> Unit = {},
        clientBlock: OkHttpClient.Builder.() -> Unit = {}
    ): OkHttpClient {
        val headers = RequestHeaderOrParamsInterceptor.Builder().apply(headerBlock).build()
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(headers)
        if (isPrintHttpLog) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.apply(clientBlock).build()
    }
}
