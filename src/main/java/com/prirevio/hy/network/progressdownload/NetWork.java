/*
 * Builds a fresh OkHttp client and Retrofit instance for every download, so each request carries
 * its own DownloadInterceptor wrapping that call's listener. The Observable from
 * RequestApiInterface.downLoadFile is returned unsubscribed, and the request starts only when a
 * caller subscribes. The singleton keeps no per-download state.
 */
package com.prirevio.hy.network.progressdownload;

import com.prirevio.hy.app.main.network.RequestApiInterface;
import com.prirevio.hy.network.DownloadInterceptor;
import com.prirevio.hy.network.DownloadListener;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class NetWork {

    private static NetWork netWork;

    /**
     * Created lazily without locking.
     */
    public static NetWork getInstance(){
        if (netWork == null){
            netWork = new NetWork();
        }
        return netWork;
    }
    public Observable<ResponseBody> downFile(String baseUrl, final String url, final DownloadListener listener) {


        // A new interceptor per call keeps each listener tied to its own request.
        DownloadInterceptor interceptor = new DownloadInterceptor(listener);

        OkHttpClient client = new OkHttpClient.Builder().
                connectTimeout(100, TimeUnit.SECONDS).
                writeTimeout(100,TimeUnit.SECONDS).
                readTimeout(100,TimeUnit.SECONDS).
                addInterceptor(interceptor).
                retryOnConnectionFailure(true).
                build();

        Retrofit retrofit = new Retrofit.Builder().
                client(client).
                baseUrl(baseUrl).
                addCallAdapterFactory(RxJava3CallAdapterFactory.create()).
                build();

        RequestApiInterface api = retrofit.create(RequestApiInterface.class);
        return api.downLoadFile(url);
    }

}
