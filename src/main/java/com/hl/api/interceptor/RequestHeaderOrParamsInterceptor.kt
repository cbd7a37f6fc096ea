/*
 * Sets headers on each outgoing request. The fixed map is copied at build time, and the dynamic
 * providers add their headers to a fresh Builder for each request.
 */
package com.hl.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds headers to every request: the fixed ones of its [Builder], and those that each
 * [IDynamicHeaderOrParams] adds anew for each request.
 */
class RequestHeaderOrParamsInterceptor private constructor(
    private val headers: Map<String, String>,
    private val dynamics: List<IDynamicHeaderOrParams>
) : Interceptor {

    interface IDynamicHeaderOrParams {
        fun onDynamic(headerInterceptorBuilder: Builder)
    }

    class Builder {
        internal val headers = LinkedHashMap<String, String>()
        internal val dynamics = ArrayList<IDynamicHeaderOrParams>()

        fun addHeaderParam(key: String, value: String): Builder {
            headers[key] = value
            return this
        }

        fun addDynamicHeaderOrParams(dynamic: IDynamicHeaderOrParams): Builder {
            dynamics.add(dynamic)
            return this
        }

        /**
         * Copies are taken so that later changes to this Builder do not reach an interceptor that
         * is already built.
         */
        fun build(): RequestHeaderOrParamsInterceptor = RequestHeaderOrParamsInterceptor(LinkedHashMap(headers), ArrayList(dynamics))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val perRequest = Builder()
        dynamics.forEach { it.onDynamic(perRequest) }
        // In the map sum, a per-request header wins over a fixed one with the same key, and
        // header() replaces any existing value: fixed token=a and dynamic token=b send token: b.
        val builder = chain.request().newBuilder()
        (headers + perRequest.headers).forEach { (key, value) -> builder.header(key, value) }
        return chain.proceed(builder.build())
    }
}
