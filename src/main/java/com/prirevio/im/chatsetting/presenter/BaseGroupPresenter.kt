/*
 * Base presenter for group chat settings that fetches a group's info and ordinary members and
 * saves group info through `api`. Each request goes through `subscribeResponse`, which unwraps the
 * response and hands the data to an overridable hook on the main thread. All four public calls use
 * `PROGRESS_SUBSCRIBER`, so a request is subscribed only while a view is attached.
 */
package com.prirevio.im.chatsetting.presenter

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.SetGroupInfoParam
import com.prirevio.im.chatsetting.entity.UpdateGroupInfoParam
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

open class BaseGroupPresenter<View : MvpBaseView> : BasePresenter<View>() {

    fun getGroupChatInfo(groupId: String) {
        api.getGroupChatInfo(groupId).subscribeResponse(SubscriberType.PROGRESS_SUBSCRIBER, object : SubscriberOnNextListener<GroupInfo> {
            override fun onNext(result: GroupInfo?) {
                // A null result returns here, so `onGroupInfoResult` never gets null.
                result ?: return
                onGroupInfoResult(result)
            }
        })
    }

    fun getOrdinaryGroupMember(groupId: String) {
        api.getOrdinaryGroupMember2(groupId).subscribeResponse(SubscriberType.PROGRESS_SUBSCRIBER, object : SubscriberOnNextListener<List<OrganUser>> {
            override fun onNext(result: List<OrganUser>?) {
                // Same null guard as above, so `onOrdinaryGroupMember` always gets a non-null
                // list.
                result ?: return
                onOrdinaryGroupMember(result)
            }
        })
    }

    /**
     * `successAction` runs first, then `onSetSuccess`. Both run only after a success code, because
     * any other code reaches the subscriber as an error rather than through `onNext`.
     */
    fun setGroupChatInfo(param: SetGroupInfoParam, successAction: () -> Unit = {}) {
        api.setGroupChatInfo(param).subscribeResponse(SubscriberType.PROGRESS_SUBSCRIBER, object : SubscriberOnNextListener<Any> {
            override fun onNext(result: Any?) {
                successAction.invoke()
                onSetSuccess()
            }
        })
    }

    /**
     * Same as `setGroupChatInfo`, except it calls the update endpoint with an
     * `UpdateGroupInfoParam`.
     */
    fun updateGroupChatInfo(param: UpdateGroupInfoParam, successAction: () -> Unit = {}) {
        api.updateGroupChatInfo(param).subscribeResponse(SubscriberType.PROGRESS_SUBSCRIBER, object : SubscriberOnNextListener<Any> {
            override fun onNext(result: Any?) {
                successAction.invoke()
                onSetSuccess()
            }
        })
    }

    /**
     * Unwraps the response on the io scheduler: a successful code emits the data (or a new
     * instance of [T] when it is null), any other code is posted to the EventBus and emitted
     * as an [ApiException]. Results are delivered on the main thread.
     */
    private inline fun <reified T : Any> Observable<BaseResponse<T>>.subscribeResponse(
        type: SubscriberType,
        listener: SubscriberOnNextListener<T>
    ) {
        // The transformer is built inside this reified inline function, so `emptyData<T>()` gets
        // the concrete `T` at each call site.
        val transformer = ObservableTransformer<BaseResponse<T>, T> { tObservable ->
            tObservable.flatMap<T> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // A List gets an empty list; any other T needs a no-argument constructor. For
                    // Any this builds a plain Object, so a success with null data still reaches
                    // onNext and runs successAction.
                    ObservableHandler.createData(result.data ?: ObservableHandler.emptyData<T>())
                } else {
                    // The failure event is posted globally before the error is emitted, so bus
                    // listeners see it even when the subscriber only reports the exception.
                    EventBus.getDefault().post(event)
                    Observable.error<T>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        when (type) {
            // `hasView()` guards the `view!!` below. Without a view, nothing is subscribed and no
            // listener callback happens.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                compose(transformer).subscribeWith(subscriber)
            }
            // This branch needs no view and always subscribes.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                compose(transformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * The hooks default to no-ops, so a subclass overrides only the results it uses.
     */
    open fun onGroupInfoResult(result: GroupInfo) {}
    open fun onOrdinaryGroupMember(groupMembers: List<OrganUser>) {}
    open fun onSetSuccess() {}
}
