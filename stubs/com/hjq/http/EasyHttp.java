// Stand-in for EasyHttp (com.hjq.http.EasyHttp): entry point of the download requests, over one shared OkHttp client
// (not the real library).
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static OkHttpClient client = new OkHttpClient();

    private EasyHttp() {
    }

    public static DownloadRequest download(LifecycleOwner owner) {
        return new DownloadRequest(owner);
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /** Lets the app give its own client (timeouts, interceptors). */
    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }
}
