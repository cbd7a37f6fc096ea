/*
 * show decides the menu from the message's type, send status and direction. Each MenuItem carries
 * a lambda that runs one of the private actions below. Forward goes through SelectForwardTypePop
 * to ForwardActivity. Revoke and delete call the message service and then update the adapter row,
 * which they find by the message uuid.
 */
package com.netease.nim.uikit.business.session.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.business.session.module.list.MsgAdapter
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.im.forward.ForwardActivity

/**
 * The long-press menu of a chat message: BubbleAttachPop at the bubble, with the entries that can be
 * carried out for that message (copy a text, forward, revoke one's own, delete).
 */
object MessageBubbleMenu {

    @JvmStatic
    fun show(adapter: MsgAdapter, bubble: View, message: IMMessage) {
        // The container's activity serves both as the popup host and for starting activities.
        val context = adapter.container.activity
        // Only messages that went through can be forwarded or revoked.
        val sent = message.status == MsgStatusEnum.success
        // System tips and notifications are excluded from forward and revoke.
        val plain = message.msgType != MsgTypeEnum.tip && message.msgType != MsgTypeEnum.notification
        val menus = mutableListOf<MenuItem>()
        // Copy is offered for text only. For example, a failed outgoing text gets Copy and Delete,
        // and a received image that arrived gets Forward and Delete.
        if (message.msgType == MsgTypeEnum.text) {
            menus.add(MenuItem.Copy { copy(context, message.content) })
        }
        if (sent && plain) {
            menus.add(MenuItem.Forward { selectForwardType(context, message) })
        }
        // Revoke also requires the message to be one's own outgoing message.
        if (sent && plain && message.direct == MsgDirectionEnum.Out) {
            menus.add(MenuItem.Revoke { revoke(adapter, message) })
        }
        // Delete is offered for every message.
        menus.add(MenuItem.Delete { delete(adapter, message) })
        XPopup.Builder(context).atView(bubble).asCustom(BubbleAttachPop(context, menus)).show()
    }

    private fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastHelper.showToast(context, "已复制")
    }

    private fun selectForwardType(context: Context, message: IMMessage) {
        val pop = SelectForwardTypePop(context).setObserver(object : SelectForwardTypePop.OnForwardTypeObserver {
            // 0 and 1 are the FORWARD_TYPE values described at forward.
            override fun onSingle() = forward(context, message, 0)

            override fun onMerge() = forward(context, message, 1)
        })
        XPopup.Builder(context).asCustom(pop).show()
    }

    /** type 0 forwards one by one, 1 merged (ForwardActivity's FORWARD_TYPE). */
    private fun forward(context: Context, message: IMMessage, type: Int) {
        val title = UserInfoHelper.getUserTitleName(message.sessionId, message.sessionType) + "的聊天记录"
        context.startActivity(
            Intent(context, ForwardActivity::class.java)
                .putExtra(ForwardActivity.FORWARD_KEY, arrayListOf(message))
                .putExtra(ForwardActivity.FORWARD_TYPE, type)
                .putExtra(ForwardActivity.FORWARD_TITLE, title)
        )
    }

    private fun delete(adapter: MsgAdapter, message: IMMessage) {
        // Removes the message from local history first, then drops its row from the list.
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message)
        adapter.remove(adapter.indexOf(message.uuid))
    }

    /** The revoked message's row shows a tip instead. */
    private fun revoke(adapter: MsgAdapter, message: IMMessage) {
        NIMClient.getService(MsgService::class.java).revokeMessage(message)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    // The index is looked up again at success, because the list may change while
                    // the request is pending; if the message is no longer shown, nothing is
                    // updated.
                    val index = adapter.indexOf(message.uuid)
                    if (index < 0) return
                    val tip = MessageBuilder.createTipMessage(message.sessionId, message.sessionType)
                    tip.content = "你撤回了一条消息"
                    // Swaps the row in place and redraws that single item.
                    adapter.data[index] = tip
                    adapter.notifyItemChanged(index)
                }

                override fun onFailed(code: Int) {
                    ToastHelper.showToast(adapter.container.activity, "撤回失败($code)")
                }

                override fun onException(exception: Throwable?) {
                    ToastHelper.showToast(adapter.container.activity, "撤回失败")
                }
            })
    }
}
