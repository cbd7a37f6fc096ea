/*
 * Reports the outcome of pinning a session with a toast for each result, and on success only posts
 * a refresh event.
 */
package com.prirevio.im.recentcontacts

import com.hl.uikit.toast
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.prirevio.im.BusEvent
import org.greenrobot.eventbus.EventBus

/**
 * 5.2.1.2 添加置顶回调
 */
class AddStickTopCallback(private val fragment: MyRecentContactsFragment) : RequestCallback<StickTopSessionInfo> {

    override fun onSuccess(param: StickTopSessionInfo?) {
        fragment.toast("置顶聊天成功")
        // The fragment's onReceiveEvent handles this event by reloading the recent contacts list.
        EventBus.getDefault().post(BusEvent.RefreshRecentContacts("置顶聊天成功"))
    }

    override fun onFailed(code: Int) {
        fragment.toast("置顶聊天失败")
    }

    override fun onException(exception: Throwable?) {
        fragment.toast("置顶聊天异常")
    }

}
