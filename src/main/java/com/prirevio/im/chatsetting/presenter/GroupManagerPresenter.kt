/*
 * Drives a group management screen by passing group info from the base presenter to the view,
 * loading the group's admin list and submitting group info updates. Both requests go through
 * commonSubscribe. It unwraps the response envelope, posts failure events to the EventBus, runs
 * the call on an io thread and delivers results on the main thread. Results reach the view only
 * when one is attached.
 */
package com.prirevio.im.chatsetting.presenter

import android.content.Context
import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.UpdateGroupInfoParam
import com.prirevio.im.chatsetting.view.GroupManagerView
import com.prirevio.repository.bean.BaseResponse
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

/**
 * 群管理
 */
class GroupManagerPresenter : BaseGroupPresenter<GroupManagerView>() {

    /**
     * The base handling runs first, then the attached view (if any) gets the same GroupInfo.
     */
    override fun onGroupInfoResult(result: GroupInfo) {
        super.onGroupInfoResult(result)
        getView()?.onGroupInfoResult(result)
    }

    /**
     * 获取群聊管理员
     */
    fun getGroupManager(groupId: String) {
        getApi().getGroupManager(groupId)
            .commonSubscribe(object : SubscriberOnNextListener<List<ChatPeople>?> {
                override fun onNext(result: List<ChatPeople>?) {
                    // The view is only told when a non-null list arrives; a null result is dropped
                    // without notifying it.
                    if (result != null) {
                        getView()?.onGroupManger(result)
                    }
                }

            })
    }

    fun updateGroupChatInfo(param: UpdateGroupInfoParam) {
        getApi().updateGroupChatInfo(param).commonSubscribe(object :
            SubscriberOnNextListener<Any?> {
            // The payload is ignored, and any success response counts as an update success. A
            // failed response reaches the subscriber as an ApiException, so this method is not
            // called.
            override fun onNext(result: Any?) {
                getView()?.onUpdateSuccess()
            }
        })
    }

    /**
     * Unwraps the response (posting failures to the EventBus), switches threads
     * and subscribes with the subscriber matching [type].
     */
    private inline fun <reified T : Any> Observable<BaseResponse<T>>.commonSubscribe(
        listener: SubscriberOnNextListener<T?>,
        type: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER
    ) {
        // Maps a BaseResponse<T> stream to a T stream, running the call on an io thread and
        // delivering results on the Android main thread.
        val transformer = ObservableTransformer<BaseResponse<T>, T> { upstream ->
            upstream.flatMap { result ->
                val event = ApiEvent.create(result.code, result.msg)
                // Only a success event lets data pass downstream. Any other event is both posted
                // and turned into an error.
                if (event is ApiEvent.Success) {
                    // A missing payload is replaced by an empty list or a new instance of the expected type
                    ObservableHandler.createData(result.data ?: ObservableHandler.emptyData<T>())
                } else {
                    // Failures are posted to the default EventBus in addition to the error below,
                    // whichever subscriber type is used.
                    EventBus.getDefault().post(event)
                    Observable.error<T>(ApiException(result.code, result.msg))
                }
            }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        // Callers here use the default PROGRESS_SUBSCRIBER. Any type without a branch falls to the
        // empty else, and nothing is subscribed.
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // ProgressSubscriber needs the view's Context, so with no view attached the
                // observable is never subscribed.
                if (hasView()) {
                    val attachContext: Context = getView()!!.getAttachContext()
                    val subscriber = ProgressSubscriber<T?>(listener, attachContext)
                    compose(transformer).subscribeWith(subscriber)
                }
            }
            // CustomSubscriber takes no Context, so this path subscribes even when no view is
            // attached.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber<T?>(listener)
                compose(transformer).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

}
