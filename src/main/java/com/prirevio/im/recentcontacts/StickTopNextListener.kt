/*
 * Runs after the backend has accepted a pin change and applies the same change to the local NIM
 * session. It relies on param.isMessageTop having been set before the request was sent.
 */
package com.prirevio.im.recentcontacts

import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.prirevio.im.chatsetting.entity.UpdateFriendInfoParam
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

/**
 * 5.2 启用消息是否置顶
 */
class StickTopNextListener(
    private val param: UpdateFriendInfoParam,
    private val msgService: MsgService,
    private val sessionId: String,
    private val sessionType: SessionTypeEnum,
    private val fragment: MyRecentContactsFragment
) : SubscriberOnNextListener<Any> {

    override fun onNext(t: Any) {
        // False means the menu was opened on a pinned session, so the pin is removed. True adds
        // it. Each branch attaches its own callback, and that callback posts the refresh. Both
        // calls pass an empty string as the extension argument.
        if (!param.isMessageTop)
            msgService.removeStickTopSession(sessionId, sessionType, "")
                .setCallback(RemoveStickTopCallback(fragment))
        else
            msgService.addStickTopSession(sessionId, sessionType, "")
                .setCallback(AddStickTopCallback(fragment))
    }
}
