/*
 * Reports the outcome of unpinning a session with a toast for each result. On success only, it
 * posts RefreshRecentContacts so the fragment reloads its list.
 */
package com.prirevio.im.recentcontacts

import com.hl.uikit.toast
import com.netease.nimlib.sdk.RequestCallback
import com.prirevio.im.BusEvent
import org.greenrobot.eventbus.EventBus

/**
 * 5.2.1.1 取消置顶回调
 */
class RemoveStickTopCallback(private val fragment: MyRecentContactsFragment) :
    RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        fragment.toast("取消聊天置顶成功")
        // The event text repeats the toast but is not read by the fragment's handler.
        EventBus.getDefault().post(BusEvent.RefreshRecentContacts("取消聊天置顶成功"))
    }

    override fun onFailed(code: Int) {
        fragment.toast("取消聊天置顶失败")
    }

    override fun onException(exception: Throwable?) {
        fragment.toast("取消聊天置顶异常")
    }

}
