/*
 * Fetches the friend list for the address book. The constructor sets up the IM API. It points
 * Repository at the mock URL when one is set and defines fixed and per-request headers. It reuses
 * the interface cached in RetrofitManager when that is an IMRequestInterface, and otherwise builds
 * and caches a new one. getFriendList runs the request on the io scheduler and turns a business
 * error code into an EventBus post plus a stream error. The result comes back on the main thread,
 * either to the view's queryFriendListSuccess or as a toast.
 */
package com.prirevio.hy.app.main.main.addressbook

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
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.ProgressSubscriber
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
import java.util.HashMap

class AddressBookPresenter : BasePresenter<IAddressBookView>() {
    /**
     * 用户api
     */
    private val imApi: IMRequestInterface

    init {
        // Runs before the Retrofit builder reads baseUrl, so a non-blank mockUrl redirects this
        // API. It also overwrites Repository.baseUrl for anything that reads it later.
        if (Repository.mockUrl.isNotBlank()) {
            Repository.baseUrl = Repository.mockUrl
        }
        //公共header信息
        val headerParams: (RequestHeaderOrParamsInterceptor.Builder) -> Unit = {
            val headerMap = HashMap<String, String>().apply {
                // deviceInfo is sent as a JSON object holding this single deviceId entry.
                this["deviceId"] = DeviceUtils.getUniqueDeviceId()
            }
            val headerJson = JSONObject.toJSONString(headerMap)
            it.addHeaderParam("Content-type", "application/json;charset=UTF-8")
                .addHeaderParam("User-Agent", "Android")
                .addHeaderParam("deviceInfo", headerJson)
                .addDynamicHeaderOrParams(object : RequestHeaderOrParamsInterceptor.IDynamicHeaderOrParams{
                    // The token is read inside the callback instead of being captured once, so a
                    // token that changes after login is used from then on. A null token still
                    // sends the Authorization header, with no value. Each call also adds a freshly
                    // generated traceId.
                    override fun onDynamic(headerInterceptorBuilder: RequestHeaderOrParamsInterceptor.Builder) {
                        val token = UserManager.getUser().token
                        headerInterceptorBuilder.addHeaderParam("Authorization", token ?: "")
                            .addHeaderParam("traceId", Repository.createRandomString())
                    }
                })
        }
        // Leaves the OkHttp builder unchanged.
        val clientConfig: (OkHttpClient.Builder) -> Unit = { }
        // 已缓存的接口实例直接复用，否则新建并缓存
        val cachedApi = RetrofitManager.apiInterFace
        // The cache is checked by type. If some other interface is cached, a new
        // IMRequestInterface is built and replaces it. A reused instance keeps the base URL and
        // headers it was built with.
        imApi = if (cachedApi is IMRequestInterface) {
            cachedApi
        } else {
            Retrofit.Builder()
                .baseUrl(Repository.baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitManager.createClient(Repository.isPrintHttpLog, headerParams, clientConfig))
                .build()
                .create(IMRequestInterface::class.java)
                .also { RetrofitManager.apiInterFace = it }
        }
    }

    /**
     * 查询好友列表
     */
    fun getFriendList(search: String, context: Context) {
        val observable = imApi.queryFriendList(search)
        val subscriber = ProgressSubscriber(
            object : SubscriberOnNextListener<Any> {
                override fun onNext(t: Any) {
                    // The transformer below only emits List<OrganUser>, and this cast relies on
                    // that.
                    onNext(t as List<OrganUser>)
                }

                fun onNext(list: List<OrganUser>) {
                    view?.queryFriendListSuccess(list)
                }

                override fun onError(code: Int, error: Throwable?) {
                    super.onError(code, error)
                    // The toast shows the error message after the base class has handled the error
                    // code.
                    ToastUtils.showShort(error?.message)
                }
            },
            context
        )
        observable.compose(ObservableTransformer<BaseResponse<List<OrganUser>>, List<OrganUser>> { upstream ->
            upstream.flatMap<List<OrganUser>> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // For example, a success response with null data emits an empty list, and the
                    // view then shows an empty contact list.
                    ObservableHandler.createData(result.data ?: emptyList<OrganUser>())
                } else {
                    // 业务错误码通过EventBus广播，并以异常结束
                    EventBus.getDefault().post(event)
                    Observable.error<List<OrganUser>>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }).subscribeWith(subscriber)
    }
}
