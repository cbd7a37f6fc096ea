/*
 * Runs a password login as a chain of network calls: reqPwdLogin stores the returned token,
 * getUserInfo then saves the profile, and getImAccount finally hands the IM account to the view.
 * getPublicKey is a separate request whose result also goes to the view. Every call passes through
 * resultTransformer, which unwraps the response, broadcasts failures and moves delivery to the
 * main thread. Each step starts the next one only from its onNext, so a failed or unsubscribed
 * step ends the chain.
 */
package com.prirevio.im.login

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.im.UserManager
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.ImAccountInfo
import com.prirevio.repository.bean.ImAccountParam
import com.prirevio.repository.bean.LoginEntity
import com.prirevio.repository.bean.LoginParam
import com.prirevio.repository.bean.UserInfo
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Presenter bound to an ILoginView; each request reads the attached view only through view?,
 * hasView() or getView().
 */
class LoginPresenter : BasePresenter<ILoginView>() {

    /**
     * Unwraps a [BaseResponse]: on success emits its data (or a fresh instance when the data is null),
     * otherwise posts the [ApiEvent] on the EventBus and fails with an [ApiException].
     * Work runs on the io scheduler and results are delivered on the main thread.
     */
    private inline fun <reified T : Any> resultTransformer(): ObservableTransformer<BaseResponse<T>, T> =
        ObservableTransformer { upstream ->
            upstream.flatMap { result: BaseResponse<T> ->
                val event = ApiEvent.create(result.code, result.msg)
                // Only a Success event yields data; any other code is turned into an error that
                // ends the stream, so onNext listeners see successful payloads only.
                val source: ObservableSource<T> = if (event is ApiEvent.Success) {
                    // When data is null, a new T is built by reflection, so T needs an accessible
                    // no-argument constructor; if construction throws, RxJava routes the exception
                    // to onError.
                    ObservableHandler.createData(result.data ?: T::class.java.newInstance())
                } else {
                    // The failure event is posted before the error is emitted, so EventBus
                    // subscribers to ApiEvent are told of every failed call, whichever request
                    // made it.
                    EventBus.getDefault().post(event)
                    Observable.error(ApiException(result.code, result.msg))
                }
                source
            }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Fetches the public key and passes the raw string to the view.
     */
    fun getPublicKey() {
        val observable: Observable<BaseResponse<String>> = getApi().getPublicKey()

        val subscriberType: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER
        val onNextListener: SubscriberOnNextListener<String> =
            object : SubscriberOnNextListener<String> {
                override fun onNext(t: String) {
                    // The view may have detached while the request was running; in that case the
                    // result is dropped.
                    view?.getPublicKeyResult(t)
                }
            }

        when {
            subscriberType === SubscriberType.PROGRESS_SUBSCRIBER -> {

                // getView()!! below depends on this check; with no view attached the observable is
                // never subscribed and no request result is handled.
                if (hasView()) {
                    observable.compose(
                        resultTransformer<String>()
                    ).subscribeWith(
                        ProgressSubscriber(
                            onNextListener,
                            getView()!!.attachContext
                        )
                    )
                }
            }
            subscriberType === SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(
                    resultTransformer<String>()
                ).subscribeWith(
                    CustomSubscriber(
                        onNextListener
                    )
                )
            }
        }

    }

    /**
     * Starts the login chain; the completion callback is getImAccountSuccess, not a login callback
     * on the view.
     */
    fun reqPwdLogin(param: LoginParam) {
        val loginObservable: Observable<BaseResponse<LoginEntity>> = getApi().login(param)
        val subscriberType: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER
        val onNextListener: SubscriberOnNextListener<LoginEntity?> =
            object : SubscriberOnNextListener<LoginEntity?> {
                override fun onNext(loginEntity: LoginEntity?) {
                    // The token is written onto the cached user before getUserInfo runs; if the
                    // entity has no token, null is stored.
                    val userInfo = UserManager.getUser()
                    userInfo.token = loginEntity?.token
                    UserManager.setUser(userInfo)
                    getUserInfo()
                }
            }

        when {
            subscriberType === SubscriberType.PROGRESS_SUBSCRIBER -> {
                if (hasView()) {
                    loginObservable.compose(
                        resultTransformer<LoginEntity>()
                    ).subscribeWith(
                        ProgressSubscriber(
                            onNextListener,
                            getView()!!.attachContext
                        )
                    )
                }
            }
            subscriberType === SubscriberType.CUSTOM_SUBSCRIBER -> {
                loginObservable.compose(
                    resultTransformer<LoginEntity>()
                ).subscribeWith(
                    CustomSubscriber(
                        onNextListener
                    )
                )
            }
        }
    }

    /**
     * Second step of the chain, only reached from a successful login.
     */
    private fun getUserInfo() {
        val observable: Observable<BaseResponse<UserInfo>> = getApi().getUserInfo()

        val subscriberType: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER
        val onNextListener: SubscriberOnNextListener<UserInfo> =
            object : SubscriberOnNextListener<UserInfo> {
                override fun onNext(userInfo: UserInfo) {
                    // The profile is saved first; the account and name for the IM request are then
                    // read back from UserManager rather than from userInfo directly.
                    UserManager.updateUserInfo(userInfo)
                    val param = ImAccountParam()
                    // The platform value is a fixed constant that is sent with every IM account
                    // request.
                    param.imPlatform = "1009537"
                    val user = UserManager.getUser()
                    param.userAcct = user.account
                    param.name = user.userName
                    getImAccount(param)
                }
            }

        when {
            subscriberType === SubscriberType.PROGRESS_SUBSCRIBER -> {

                if (hasView()) {
                    observable.compose(
                        resultTransformer<UserInfo>()
                    ).subscribeWith(
                        ProgressSubscriber(
                            onNextListener,
                            getView()!!.attachContext
                        )
                    )
                }
            }
            subscriberType === SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(
                    resultTransformer<UserInfo>()
                ).subscribeWith(
                    CustomSubscriber(
                        onNextListener
                    )
                )
            }
        }

    }

    /**
     * Last step of the chain; the param carries the user's account and name taken from UserManager
     * in getUserInfo.
     */
    private fun getImAccount(param: ImAccountParam) {
        val observable: Observable<BaseResponse<ImAccountInfo>> = getApi().getImAccount(param)
        val subscriberType: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER
        val onNextListener: SubscriberOnNextListener<ImAccountInfo?> =
            object : SubscriberOnNextListener<ImAccountInfo?> {
                override fun onNext(t: ImAccountInfo?) {

                    // The IM account is forwarded as-is; resultTransformer has already replaced a
                    // null payload with a new instance.
                    view?.getImAccountSuccess(t)
                }
            }

        when {
            subscriberType === SubscriberType.PROGRESS_SUBSCRIBER -> {

                if (hasView()) {
                    observable.compose(
                        resultTransformer<ImAccountInfo>()
                    ).subscribeWith(
                        ProgressSubscriber(
                            onNextListener,
                            getView()!!.attachContext
                        )
                    )
                }
            }
            subscriberType === SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(
                    resultTransformer<ImAccountInfo>()
                ).subscribeWith(
                    CustomSubscriber(
                        onNextListener
                    )
                )
            }
        }

    }

}
