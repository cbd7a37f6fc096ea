/*
 * Loads the address-book organization tree for AddressListView. Each presenter obtains one
 * Retrofit IMRequestInterface. It reuses the one cached in RetrofitManager when that is the right
 * type, and otherwise builds a new one and caches it. getAddressListOrgan runs the request on the
 * IO scheduler and turns the server's code and message into either data or an ApiException. It
 * then delivers the result to the attached view on the main thread inside a ProgressSubscriber.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.DeviceUtils
import com.hl.api.RetrofitManager
import com.hl.api.interceptor.RequestHeaderOrParamsInterceptor
import com.prirevio.hy.app.main.im.network.IMRequestInterface
import com.prirevio.hy.base.BasePresenter
import com.prirevio.hy.utils.ToastUtils
import com.prirevio.im.UserManager
import com.prirevio.repository.Repository
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AddressListPresenter : BasePresenter<AddressListView>() {

    private val imApi: IMRequestInterface = run {
        val repository = Repository

        // A non-blank mock URL overwrites the shared Repository.baseUrl, so it changes that field
        // for every later reader, not just this client.
        if (repository.mockUrl.isNotBlank()) {
            repository.baseUrl = repository.mockUrl
        }

        val baseUrl = repository.baseUrl

        val printHttpLog = repository.isPrintHttpLog

        // Every request gets a JSON content type, an Android user agent and a deviceInfo header
        // holding a JSON object with the device's unique id.
        val headerParams =
            { builder: RequestHeaderOrParamsInterceptor.Builder -> // 添加类似这样的header
                val hashMap = HashMap<String, String>()
                hashMap["deviceId"] = DeviceUtils.getUniqueDeviceId()
                val deviceInfo = JSONObject.toJSONString(hashMap)
                builder
                    .addHeaderParam("Content-type", "application/json;charset=UTF-8")
                    .addHeaderParam("User-Agent", "Android") //token保存在本地，如果有多个接口公用的 动态参数，类似这样处理
                    .addHeaderParam("deviceInfo", deviceInfo)
                    .addDynamicHeaderOrParams(object :
                        RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams {
                        // The token and trace id are registered through the dynamic hook rather
                        // than fixed like the headers above. A missing token is sent as an empty
                        // Authorization value.
                        override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                            headerInterceptorBuilder.addHeaderParam(
                                "Authorization",
                                UserManager.getUser().token ?: ""
                            ).addHeaderParam("traceId", Repository.createRandomString())
                        }

                    })
                Unit
            }
        // Passes no extra OkHttp client settings.
        val builder = { builder: OkHttpClient.Builder ->
        }

        val apiInterFace = RetrofitManager.apiInterFace

        // A cached interface is reused as it is, so its base URL and headers are the ones that
        // were in force when it was first built. A cached object of any other type is replaced.
        if (apiInterFace is IMRequestInterface) {
            return@run apiInterFace
        } else {
            return@run Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitManager.createClient(printHttpLog, headerParams, builder))
                .build()
                .create(IMRequestInterface::class.java).also {
                    RetrofitManager.apiInterFace = it
                }
        }

    }

    fun getAddressListOrgan(context: Context, organUuid: String? = null) {
        imApi.getAddressListOrgan(organUuid)
            .compose {
                // Any code that ApiEvent does not map to Success posts that event on the EventBus
                // and fails the stream with an ApiException. On success, a null payload becomes an
                // empty AddressListOrgan created through its no-argument constructor.
                it.flatMap { result ->
                    ApiEvent.create(result.code, result.msg).let { state ->
                        when (state) {
                            is ApiEvent.Success -> ObservableHandler.createData(
                                result.data ?: AddressListOrgan::class.java.newInstance()
                            )

                            else -> EventBus.getDefault()
                                .post(state)
                                .run { Observable.error(ApiException(result.code, result.msg)) }
                        }
                    }
                }.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribeWith(ProgressSubscriber<AddressListOrgan>(object :
                SubscriberOnNextListener<AddressListOrgan> {
                override fun onNext(t: AddressListOrgan?) {
                    // Results that arrive after the view is detached, or that carry no data, are
                    // dropped.
                    view ?: return
                    t ?: return
                    view?.onAddressListOrgan(t!!)
                    Unit
                }

                // After the base handling, the error message is shown as a short toast.
                override fun onError(code: Int, e: Throwable?) {
                    super.onError(code, e)
                    ToastUtils.showShort(e?.message)
                }
            }, context))
    }
}
