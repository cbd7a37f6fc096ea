/*
 * A single shared manager, created on the first getInstance() through Kotlin's synchronized lazy.
 * Each createClient call builds a new client. The header interceptor is added before the logging
 * one, so logged requests show the added headers. clientBlock runs last, so its interceptors come
 * after both and it can still change the timeouts.
 */
package com.cg.baseproject.request.retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttpClient that an app's Retrofit uses: timeouts, the header interceptor that
 * headerBlock fills, body logging in debug, then whatever clientBlock adds.
 */
class RetrofitRequestManager private constructor() {

    fun createClient(
        debug: Boolean,
        headerBlock: (RequestHeaderOrParamsInterceptor.Builder) -> Unit,
        clientBlock: (OkHttpClient.Builder) -> Unit
    ): OkHttpClient {
        val headerBuilder = RequestHeaderOrParamsInterceptor.Builder()
        headerBlock(headerBuilder)
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(headerBuilder.build())
        if (debug) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        clientBlock(builder)
        return builder.build()
    }

    companion object {
        /**
         * Seconds used for the connect, read and write timeouts alike.
         */
        private const val TIMEOUT = 30L

        private val manager by lazy { RetrofitRequestManager() }

        @JvmStatic
        fun getInstance(): RetrofitRequestManager = manager
    }
}
