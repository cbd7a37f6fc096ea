package com.prirevio.repository

import com.hl.api.RetrofitManager
import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import com.prirevio.im.UserManager
import okhttp3.OkHttpClient
import com.prirevio.repository.network.RequestInterface
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID

/**
 * Where the IM module's REST calls go. The address comes from one setting, the system property
 * `prirevio.baseUrl` (default [DEFAULT_BASE_URL]), unless a caller sets [baseUrl] itself.
 */
object Repository {
    const val BASE_URL_PROPERTY = "prirevio.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private var setUrl: String? = null

    /** Read on every use, so a server started later on another port is still found. */
    var baseUrl: String
        get() = setUrl ?: System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" } ?: DEFAULT_BASE_URL
        set(value) {
            setUrl = value
        }

    /** A non-blank mock address replaces [baseUrl] in every builder; blank means none. */
    var mockUrl: String = System.getProperty("prirevio.mockUrl") ?: ""

    var isPrintHttpLog: Boolean = true

    /** Trace id sent with each request: 32 hex characters. */
    fun createRandomString(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Headers of every IM request, read when each request is sent: the logged-in user's token
     * (kept by UserManager; the server answers "no login" without it) and a fresh trace id.
     */
    val traceHeader: (RequestHeaderOrParamsInterceptor.Builder) -> Unit = {
        it.addDynamicHeaderOrParams(object : RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
            override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                val token = runCatching { UserManager.getUser().token }.getOrNull()
                headerInterceptorBuilder.addHeaderParam("Authorization", token ?: "")
                    .addHeaderParam("traceId", createRandomString())
            }
        })
    }
    val noClientConfig: (OkHttpClient.Builder) -> Unit = {}

    inline fun <reified T> buildApi(): T = Retrofit.Builder().baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(RetrofitManager.createClient(isPrintHttpLog, traceHeader, noClientConfig))
        .build()
        .create(T::class.java)

    /** The shared RequestInterface, built for the current [baseUrl] and cached per address. */
    private var apiUrl: String? = null
    private var cachedApi: RequestInterface? = null
    val api: RequestInterface
        @Synchronized get() {
            val url = baseUrl
            val cached = cachedApi
            if (cached != null && apiUrl == url) return cached
            return buildApi<RequestInterface>().also { cachedApi = it; apiUrl = url }
        }
}
