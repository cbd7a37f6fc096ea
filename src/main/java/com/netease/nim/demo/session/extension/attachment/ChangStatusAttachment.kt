/*
 * Carries a server message id and a new status string as a type-201 custom attachment, packed to
 * and parsed from JSON under the keys serverId and messageStatus. On receipt,
 * changeStatusByServerId looks up the stored message with that server id. If that message holds a
 * StatusAttachment, it writes the new status into it and saves the message. In every case it then
 * deletes the incoming carrier message from local history.
 */
package com.netease.nim.demo.session.extension.attachment

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.business.session.attachment.CustomAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

data class ChangStatusAttachment(
    var serverId: String? = null,
    var messageId: String? = null,
    var messageStatus: String? = null
) : CustomAttachment(201) {

    private val TAG = "ChangStatusAttachment"
    private val KEY_SERVER_ID = "serverId"
    private val KEY_MESSAGE_STATUS = "messageStatus"

    override fun parseData(data: JSONObject) {
        // A missing key yields null, while a non-string value makes this cast throw.
        this.serverId = data.get(KEY_SERVER_ID) as String?
        this.messageStatus = data.get(KEY_MESSAGE_STATUS) as String?
    }

    override fun packData(): JSONObject = JSONObject().apply {
        put(KEY_SERVER_ID, serverId)
        put(KEY_MESSAGE_STATUS, messageStatus)
    }

    fun changeStatusByServerId(message: IMMessage) {
        val messageService = NIMClient.getService(MsgService::class.java)
        val queryMessageListByServerIdBlock =
            messageService.queryMessageListByServerIdBlock(listOf(serverId))
        // Only the first match is used; with no match, only the deletion below runs.
        if (queryMessageListByServerIdBlock.size > 0) {
            val imMessage = queryMessageListByServerIdBlock[0]
            val attachment = imMessage.attachment
            Log.d(TAG, "changeStatusByMessageId: 查询消息id($serverId)对应的消息附件成功----------->$attachment")
            if (attachment is StatusAttachment) {
                attachment.status = messageStatus
                Log.d(TAG, "changeStatusByMessageId: 更改后的消息附件 ==$attachment")
                messageService.updateIMMessageStatus(imMessage)
            }
        }
        // 删除传入的消息
        messageService.deleteChattingHistory(message)
    }
}
