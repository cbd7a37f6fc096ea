/*
 * Drives the group chat settings screen: each method asks getApi() for a request observable, picks
 * a transformer and subscriber pair by SubscriberType, and hands successful results to
 * GroupChatSettingView through a listener. The transformers deliver on the main thread, so
 * listener callbacks can touch the view, and each callback checks getView() again because it may
 * return null by then.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.OutGroupParam
import com.prirevio.im.chatsetting.view.GroupChatSettingView
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

class GroupChatSettingPresenter : BaseGroupPresenter<GroupChatSettingView>() {

    override fun onGroupInfoResult(result: GroupInfo) {
        // Base handling runs before the view is notified.
        super.onGroupInfoResult(result)
        getView()?.onGroupInfoResult(result)
    }

    /**
     * 获取当前群的所有成员
     * @param groupId String
     */
    fun getAllGroupMember(groupId: String) {
        val allGroupMember = getApi().getAllGroupMember(groupId)
        // The type decides which transformer and subscriber pair the when below uses.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<ChatPeople>> {
            override fun onNext(result: List<ChatPeople>?) {
                // The view is called only when both the view and the list are non-null; a null
                // result is dropped.
                getView()?.let { view -> result?.let { view.onAllGroupPeople(it) } }
            }
        }
        when (type) {
            // ProgressSubscriber needs the view's attachContext, so the request is subscribed only
            // while a view is present; without one the method does nothing, and the !! below
            // cannot fail here.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                allGroupMember.compose(GetAllGroupMemberProgressTransformer)
                    .subscribeWith(ProgressSubscriber(listener, getView()!!.attachContext))
            }
            // CustomSubscriber takes no context, so this path subscribes with or without a view;
            // the listener's null checks handle a missing view.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                allGroupMember.compose(GetAllGroupMemberCustomTransformer)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    /**
     * 退出群聊
     * @param param OutGroupParam
     */
    fun outGroupChat(param: OutGroupParam) {
        val observable = getApi().outGroupChat(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Any> {
            override fun onNext(info: Any?) {
                // The result is ignored: any success, including the mapper's Object placeholder,
                // triggers the exit callback.
                getView()?.onExitGroupChat()
            }
        }
        when (type) {
            // Same view guard as getAllGroupMember: no view means no subscription.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                observable.compose(OutGroupChatProgressTransformer)
                    .subscribeWith(ProgressSubscriber(listener, getView()!!.attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(OutGroupChatCustomTransformer)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    /**
     * 解散群聊
     */
    fun dissolveGroupChat(groupId: String) {
        val observable = getApi().dissolveGroupChat(groupId)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<Any> {
            override fun onNext(info: Any?) {
                // Passes false, while outGroupChat uses the no-argument form of onExitGroupChat.
                getView()?.onExitGroupChat(false)
            }
        }
        when (type) {
            // Without a view nothing is subscribed, as in the other methods.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                observable.compose(DissolveGroupChatProgressTransformer)
                    .subscribeWith(ProgressSubscriber(listener, getView()!!.attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(DissolveGroupChatCustomTransformer)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }
}
