/*
 * Static helpers over the NIM SDK's MsgService, fetched from NIMClient, to send messages, list
 * recent contacts and remove a team's recent-contact entry. Results reach the caller only through
 * the RequestCallback it passes in.
 */
package com.prirevio.im.utils.nim

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

object NimMsgUtil {

    /**
     * A getter rather than a stored field, so the service is looked up on every use and this
     * object holds no instance.
     */
    private val msgService: MsgService
        get() = NIMClient.getService(MsgService::class.java)

    @JvmStatic
    @JvmOverloads
    fun sendMessage(msg: IMMessage, resend: Boolean = false, callback: RequestCallback<Void>? = null) {
        val future = msgService.sendMessage(msg, resend)
        if (callback != null) {
            future.setCallback(callback)
        }
    }

    @JvmStatic
    fun queryRecentContacts(callback: RequestCallback<List<RecentContact>?>) {
        // Each of the SDK's three outcomes is forwarded unchanged to the caller's callback, whose
        // list type is declared nullable.
        msgService.queryRecentContacts().setCallback(object : RequestCallback<List<RecentContact>> {
            override fun onSuccess(param: List<RecentContact>?) = callback.onSuccess(param)
            override fun onFailed(code: Int) = callback.onFailed(code)
            override fun onException(exception: Throwable?) = callback.onException(exception)
        })
    }

    /**
     * Removes a team's entry from the recent contacts. The IM keeps recent contacts on this
     * device only, so every delete type removes the local entry.
     */
    @JvmStatic
    fun deleteRecentContactForTeam(teamId: String, @Suppress("UNUSED_PARAMETER") deleteType: DeleteTypeEnum) {
        msgService.deleteRecentContact2(teamId, SessionTypeEnum.Team)
    }
}
