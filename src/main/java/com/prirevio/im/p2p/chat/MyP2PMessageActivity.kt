/*
 * Extends the NIM UIKit one-to-one chat screen so that whenever it becomes visible it tells the
 * app's backend that the conversation's messages have been read. A lazily built Retrofit api sends
 * the call, and is shared with other callers through RetrofitManager's cached instance. A
 * transformer unwraps the response: it emits the data on success, or posts the ApiEvent on
 * EventBus and errors otherwise. Network work runs on the io scheduler, results are observed on
 * the main thread, and success is only logged.
 */
package com.prirevio.im.p2p.chat

import com.elvishew.xlog.XLog
import com.hl.api.RetrofitManager
import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.prirevio.repository.Repository
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.RequestInterface
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MyP2PMessageActivity : P2PMessageActivity() {

    /**
     * Built on first use: reuses RetrofitManager's cached interface when it is a RequestInterface,
     * otherwise builds one with the RxJava3 adapter and Gson converter.
     */
    private val api: RequestInterface by lazy {
        // A non-blank mock URL overwrites Repository.baseUrl itself before it is read, so the
        // redirect stays in effect beyond this activity.
        if (Repository.mockUrl.isNotBlank()) {
            Repository.baseUrl = Repository.mockUrl
        }

        val baseUrl = Repository.baseUrl
        val printHttpLog = Repository.isPrintHttpLog
        val buildApiHeaders: (RequestHeaderOrParamsInterceptor.Builder) -> Unit = Repository.traceHeader
        // An empty hook, so the OkHttp builder gets no extra settings from this class.
        val buildRetrofitClient: (OkHttpClient.Builder) -> Unit = {}

        // Reuse the cached api instance if one of the right type already exists
        if (RetrofitManager.apiInterFace != null && RetrofitManager.apiInterFace is RequestInterface) {
            RetrofitManager.apiInterFace as RequestInterface
        } else {
            val created = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitManager.createClient(printHttpLog, buildApiHeaders, buildRetrofitClient))
                .build()
                .create(RequestInterface::class.java)
            // Stored so that later lookups, here or elsewhere, take the reuse branch above.
            RetrofitManager.apiInterFace = created
            created
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the chat sends the read acknowledgement again.
        acceptReadMsg()
    }

    private fun acceptReadMsg() {
        val myAccount = NimUIKit.getAccount()
        // Sends the open conversation's sessionId together with the logged-in account.
        val flowable = api.acceptReadMsg(sessionId, myAccount)
        flowable.compose(ObservableTransformer<BaseResponse<Any>, Any> { tObservable ->
            tObservable.flatMap<Any> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // Passes result.data to ObservableHandler.createData, or a new Object when
                    // data is null.
                    ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
                } else {
                    // Non-success codes are broadcast first so EventBus subscribers can react,
                    // then the stream fails with an ApiException carrying the same code and
                    // message.
                    EventBus.getDefault().post(event)
                    Observable.error<Any>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }).subscribeWith(CustomSubscriber(object : SubscriberOnNextListener<Any?> {
            // Reached only after a success code; errors never reach this listener, and all it does
            // is write a debug log.
            override fun onNext(data: Any?) {
                XLog.d("标记 $sessionId 的消息已读成功")
            }
        }))
    }
}
