/*
 * Makes five api calls and hands each result to a matching method of the attached IWorkSpaceView.
 * Every method follows one recipe. It casts the api stream to BaseResponse<Any?>, builds a typed
 * listener and wraps it so unclaimed errors reach dealNetError. It then picks a subscriber by a
 * fixed MySubscriberType and composes the matching transformer, which maps the response and
 * delivers the result on the main thread.
 */
package com.prirevio.hy.app.main.main.workspace

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.user.UserInfo
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.entity.AppLink
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam
import com.prirevio.hy.app.main.workspace.entity.AppTodoCount
import com.prirevio.hy.base.BasePresenter
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus

/**
 * The suppression covers the casts to BaseResponse<Any?> streams and Any?-typed listeners, which
 * erasure keeps the compiler from checking.
 */
@Suppress("UNCHECKED_CAST")
class WorkSpacePresenter : BasePresenter<IWorkSpaceView>() {

    fun onUsedApp() {
        // Only the Observable class is checked by this cast at runtime; its type argument is
        // erased.
        val observable = api.onUsedApp() as Observable<BaseResponse<Any?>>
        // type is a constant, so only the PROGRESS_SUBSCRIBER branch below runs. Changing it
        // switches both the subscriber and the transformer it is paired with.
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<MutableList<AppLib>?>() {
            override fun onNext(result: MutableList<AppLib>?) {
                view?.onUsedApp(result)
            }
        }
        // Passing this presenter lets errors the listener leaves unhandled reach
        // view.dealNetError. This listener overrides only onNext, so its onError answer comes from
        // MySubscriberOnNextListener's default.
        val wrapper = UsedAppListenerWrapper(listener as MySubscriberOnNextListener<Any?>, this)
        // view!! throws when no view is attached, before any subscription is made, so these
        // methods must be called only while a view is attached.
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                // subscribeWith starts the request. Only the progress subscriber is given
                // attachContext; the custom subscriber is built without it.
                observable.compose(UsedAppProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                observable.compose(UsedAppCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    fun onOtherApp() {
        // Same flow as onUsedApp but with a different api call; the list, or the empty list the
        // mapper substitutes for null data, goes to onOtherApp.
        val observable = api.onAppList() as Observable<BaseResponse<Any?>>
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<MutableList<AppLib>?>() {
            override fun onNext(result: MutableList<AppLib>?) {
                view?.onOtherApp(result)
            }
        }
        val wrapper = OtherAppListenerWrapper(listener as MySubscriberOnNextListener<Any?>, this)
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                observable.compose(OtherAppProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                observable.compose(OtherAppCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    fun getAppTodoCount() {
        val observable = api.getAppTodoCount() as Observable<BaseResponse<Any?>>
        // This call uses CUSTOM_SUBSCRIBER, so the MyCustomSubscriber branch runs. attachContext
        // is still read through view!!, so a missing view throws here too.
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<MutableList<AppTodoCount>?>() {
            override fun onNext(result: MutableList<AppTodoCount>?) {
                view?.getAppTodoCountSuccess(result)
            }
        }
        val wrapper = AppTodoCountListenerWrapper(listener as MySubscriberOnNextListener<Any?>, this)
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                observable.compose(AppTodoCountProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                observable.compose(AppTodoCountCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    fun getJumpAppLink(param: AppLinkParam) {
        // param is used only for the api call. When the data is null, the mapper supplies a
        // freshly built AppLink, so onAppLinkResult still gets a non-null value in that case.
        val observable = api.getJumpAppLink(param) as Observable<BaseResponse<Any?>>
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<AppLink?>() {
            override fun onNext(result: AppLink?) {
                view?.onAppLinkResult(result)
            }
        }
        val wrapper = JumpAppLinkListenerWrapper(listener as MySubscriberOnNextListener<Any?>, this)
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                observable.compose(JumpAppLinkProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                observable.compose(JumpAppLinkCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    fun getUserInfo() {
        val observable = api.getUserInfo() as Observable<BaseResponse<Any?>>
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<UserInfo?>() {
            // The UserInfo value is ignored. The view is told of success, and then a
            // REFRESH_USER_INFO message is posted on EventBus for other subscribers.
            override fun onNext(t: UserInfo?) {
                view?.onGetUserInfoSuccess()
                EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_USER_INFO))
            }
            // Returning true claims every error that reaches here, so the wrapper skips
            // dealNetError and onFailed is the view's only error callback. For a failed code, the
            // mapper has already posted the ApiEvent.
            override fun onError(code: Int, e: Throwable, data: Any?): Boolean {
                view?.onFailed()
                return true
            }
        }
        val wrapper = UserInfoListenerWrapper(listener as MySubscriberOnNextListener<Any?>, this)
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapper, attachContext)
                observable.compose(UserInfoProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapper)
                observable.compose(UserInfoCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }
}
