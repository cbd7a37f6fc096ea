/*
 * Asks the user to confirm, then forwards chosen IM messages to one session through the NIM
 * message service, either one by one or bundled into a single custom merge message. Every
 * successful send posts a forward-success event on the EventBus. In one-by-one mode, counters
 * shared by all send callbacks decide when to report failures and close the picker. In merge mode,
 * the single send's success closes it. Closing searches the open activities for a ForwardActivity
 * holding a fragment tagged "SelectContactFragment".
 */
package com.prirevio.im.select

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.XLog
import com.lxj.xpopup.XPopup
import com.netease.nim.demo.session.extension.attachment.BaseMergeMsg
import com.netease.nim.demo.session.extension.attachment.MergeMsg
import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment
import com.netease.nim.uikit.business.BusEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.im.forward.ForwardActivity

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own; the counters of each forward live inside that call's confirm
 * listener.
 */
object ForwardHelper {
    /**
     * @param type 转发类型
     * @param messageList 需要转发的消息
     * @param sessionId 被转发会话id
     * @param sessionType 会话类型
     * */
    fun ready(
        context: Context,
        type: ForwardType?,
        messageList: List<IMMessage>?,
        sessionId: String,
        sessionType: SessionTypeEnum,
        // 非必填项
        mergeMsgTitle: String? = ""
    ) {
        // All forwarding happens in the confirm listener, so nothing is built or sent unless the
        // user confirms.
        val dialog = XPopup.Builder(context).asConfirm(
            "提示",
            "是否确认转发至该聊天",
            {

                // A null list in this mode sends nothing and leaves the picker open.
                if (type == ForwardType.SINGLE && messageList != null) {
                    // The counters start from the list size and are changed by every callback.
                    // Example: with 3 messages and 1 failure, pending goes 3, 2, 1, 0 and
                    // failedCount ends at 1, so one toast is shown and then the picker closes.
                    var pending = messageList.size
                    var failedCount = 0
                    fun onSendFinished(success: Boolean) {
                        if (!success) failedCount++
                        pending--
                        if (pending == 0) {
                            // The picker closes whether or not some sends failed; the toast only
                            // adds a failure count.
                            if (failedCount > 0) {
                                ToastUtils.showShort("${failedCount}条消息转发失败")
                            }
                            finishActivityToSelectContactBefore()
                        }
                    }
                    messageList.forEach { message ->
                        //转换消息
                        val temp =
                            MessageBuilder.createForwardMessage(message, sessionId, sessionType)
                        // Clears the checked flag on the built message before it is sent.
                        temp.isChecked = null
                        //发送转发后的消息
                        NIMClient.getService(MsgService::class.java)
                            .sendMessage(temp, false)
                            .setCallback(object : RequestCallback<Void> {
                                // The event is posted once per successful message, so forwarding N
                                // messages can post up to N events.
                                override fun onSuccess(param: Void?) {
                                    EventBus.getDefault()
                                        .post(BusEvent.ImMessageForwardSuccess)
                                    // The picker closes once every send has finished.
                                    onSendFinished(true)
                                }

                                // Failures are logged, and the user is told once every send has
                                // finished.
                                override fun onFailed(code: Int) {
                                    XLog.e("转发失败${code}")
                                    onSendFinished(false)
                                }

                                override fun onException(exception: Throwable?) {
                                    XLog.e("转发异常${exception}")
                                    onSendFinished(false)
                                }
                            })
                    }
                }

                // The merge path builds one custom message from the whole list.
                if (type == ForwardType.MERGE) {
                    val msg = MergeMsg()
                    msg.type = 118
                    msg.mergeMessageTitle = mergeMsgTitle
                    // Each message is converted with BaseMergeMsg.build, and map keeps the
                    // selection order.
                    msg.messageArray = messageList?.map { message ->
                        //转换消息
                        BaseMergeMsg().build(message)
                    } as MutableList<BaseMergeMsg>
                    // The attachment is the only payload of the single message sent to the target
                    // session.
                    val temp = MessageBuilder.createCustomMessage(
                        sessionId,
                        sessionType,
                        MergeMsgAttachment(msg)
                    )
                    val json = temp.remoteExtension
                    //发送转发后的消息
                    NIMClient.getService(MsgService::class.java)
                        .sendMessage(temp, false)
                        .setCallback(object : RequestCallback<Void> {
                            // One event and one close for the whole merged forward.
                            override fun onSuccess(param: Void?) {
                                EventBus.getDefault()
                                    .post(BusEvent.ImMessageForwardSuccess)
                                finishActivityToSelectContactBefore()
                            }

                            // Failure here only logs: no toast is shown and the picker stays open.
                            override fun onFailed(code: Int) {
                                XLog.e("转发失败${code}")
                            }

                            override fun onException(exception: Throwable?) {
                                XLog.e("转发异常${exception}")
                            }
                        })

                }
            }
        )
        dialog.show()
    }

    /**
     * Finds the first ForwardActivity whose fragment manager holds "SelectContactFragment" and
     * uses ActivityUtils.finishToActivity with both flags true, so the activities above it and the
     * activity itself are finished, with animation. If no such activity is found, nothing is
     * closed.
     */
    private fun finishActivityToSelectContactBefore() {
        val activity =
            ActivityUtils.getActivityList().filter { activity ->
                activity is ForwardActivity
            }.find { activity ->
                (activity as ForwardActivity).supportFragmentManager.findFragmentByTag("SelectContactFragment") != null
            } as? ForwardActivity

        activity?.let { ActivityUtils.finishToActivity(it, true, true) }

    }
}
