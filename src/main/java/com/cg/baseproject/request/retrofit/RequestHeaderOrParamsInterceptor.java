/*
 * Adds headers to each outgoing request from fixed pairs and from dynamic providers gathered in a
 * Builder. build() copies both collections, so later calls on that Builder do not change the
 * interceptor. For every request, intercept starts from the fixed headers, then asks each provider
 * in order to fill a fresh Builder. A later provider's key replaces an earlier or fixed one. The
 * merged set is applied to a copy of the request before it proceeds.
 */
package com.cg.baseproject.request.retrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers to every request: the fixed ones given to the Builder, and the ones each
 * IDynamicHeaderOrParams gives again for every request (tokens, trace ids).
 */
public class RequestHeaderOrParamsInterceptor implements Interceptor {

    private final Map<String, String> headers;
    private final List<IDynamicHeaderOrParams> dynamics;

    private RequestHeaderOrParamsInterceptor(Builder builder) {
        this.headers = new LinkedHashMap<>(builder.headers);
        this.dynamics = new ArrayList<>(builder.dynamics);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> all = new LinkedHashMap<>(headers);
        for (IDynamicHeaderOrParams dynamic : dynamics) {
            // A new Builder is made per provider per request, so values from earlier requests
            // never linger. Only its headers are read; providers it adds are ignored.
            Builder perRequest = new Builder();
            dynamic.onDynamic(perRequest);
            all.putAll(perRequest.headers);
        }
        Request.Builder request = chain.request().newBuilder();
        for (Map.Entry<String, String> header : all.entrySet()) {
            // header() replaces any header of the same name already on the request, and a null
            // value is sent as an empty string.
            request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        return chain.proceed(request.build());
    }

    /**
     * Gives the headers whose values change from request to request.
     */
    public interface IDynamicHeaderOrParams {
        void onDynamic(Builder headerInterceptorBuilder);
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final List<IDynamicHeaderOrParams> dynamics = new ArrayList<>();

        public Builder addHeaderParam(String key, String value) {
            // Putting the same key again keeps the latest value but the key's first position in
            // the map.
            headers.put(key, value);
            return this;
        }

        public Builder addDynamicHeaderOrParams(IDynamicHeaderOrParams dynamic) {
            if (dynamic != null) {
                dynamics.add(dynamic);
            }
            return this;
        }

        public RequestHeaderOrParamsInterceptor build() {
            return new RequestHeaderOrParamsInterceptor(this);
        }
    }
}
