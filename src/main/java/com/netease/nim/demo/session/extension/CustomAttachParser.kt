/*
 * Turns a received custom-message JSON string into a typed attachment, choosing the class from the
 * integer "type" field. After creating the instance it hands it either the nested "data" object
 * or, when that is absent, the whole parsed object through fromJson. Every payload is logged, and
 * failures are logged and swallowed rather than thrown. Callers get null when the type matches no
 * branch.
 */
package com.netease.nim.demo.session.extension

import com.alibaba.fastjson.JSON
import com.elvishew.xlog.XLog
import com.netease.nim.demo.session.extension.attachment.AckAttachment
import com.netease.nim.demo.session.extension.attachment.AnnouncementAttachment
import com.netease.nim.demo.session.extension.attachment.ApprovalMsgAttachment
import com.netease.nim.demo.session.extension.attachment.CardAttachment
import com.netease.nim.demo.session.extension.attachment.ChangStatusAttachment
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment
import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment
import com.netease.nim.demo.session.extension.attachment.MyLocationAttachment
import com.netease.nim.demo.session.extension.attachment.NewsAttachment
import com.netease.nim.demo.session.extension.attachment.NotifyStatusAttachment
import com.netease.nim.demo.session.extension.attachment.SystemMsgAttachment
import com.netease.nim.demo.session.extension.attachment.TaskStatusAttachment
import com.netease.nim.demo.session.extension.attachment.TodoAttachment
import com.netease.nim.demo.session.extension.attachment.TodoStatusAttachment
import com.netease.nim.demo.session.extension.attachment.WorkNoticeAttachment
import com.netease.nim.uikit.business.session.attachment.BaseAttachmentParser
import com.netease.nim.uikit.business.session.attachment.CustomAttachment
import com.netease.nim.uikit.business.session.attachment.attachment.MessageQuoteAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * 消息附件解析器
 * 解析收到的自定义消息
 */
class CustomAttachParser : BaseAttachmentParser() {
    /**
     * A type that matches no branch, including a missing "type", leaves attachment null and makes
     * this return null. If an exception is thrown after an instance was created, that instance is
     * still returned as it stands after the failed step.
     */
    override fun parse(json: String): MsgAttachment? {
        var attachment: CustomAttachment? = null
        try {
            // Logs every incoming payload at error level, not only failures.
            XLog.e("---> parse: $json")

            val jsonObject = JSON.parseObject(json)
            // getInteger gives a nullable Integer, so a missing "type" matches no branch below.
            val type = jsonObject.getInteger("type")
            val data = jsonObject.getJSONObject("data")
            // Some branches pass the raw json string to the constructor and others use no-argument
            // constructors, but every created instance still goes through fromJson afterwards.
            when (type) {
                //工作通知消息
                101 -> {
                    attachment = WorkNoticeAttachment(json)
                }
                //新闻消息
                102 -> {
                    attachment = NewsAttachment(json)
                }
                //公告消息
                103 -> {
                    attachment = AnnouncementAttachment(json)
                }
                //待办消息
                110 -> {
                    // Unlike the other branches, this one sets the type code explicitly as a
                    // constructor argument.
                    attachment = TodoAttachment(type = 110)
                }
                //待办状态通知
                111 -> {
                    attachment = TodoStatusAttachment()
                }
                //任务状态变更
                113 -> {
                    attachment = TaskStatusAttachment()
                }
                //通知状态变更
                112 -> {
                    attachment = NotifyStatusAttachment()
                }
                //状态变更
                201 -> {
                    attachment = ChangStatusAttachment()
                }
                //我的定位消息
                105 -> {
                    attachment = MyLocationAttachment(json)
                }
                //Ack消息
                106 -> {
                    attachment = AckAttachment()
                }
                //卡片消息
                104 -> {
                    attachment = CardAttachment(json)
                }
                //合并消息
                118 -> {
                    attachment = MergeMsgAttachment()
                }
                //系统消息
                115 -> {
                    attachment = SystemMsgAttachment()
                }
                //审批消息
                114 -> {
                    attachment = ApprovalMsgAttachment()
                }
                //链接分享消息
                116 -> {
                    attachment = LinkShareAttachment()
                }
                //消息引用
                117 -> {
                    attachment = MessageQuoteAttachment()
                }

            }
            // 有 data 时解析 data，否则解析整个消息体
            attachment?.run {
                // For {"type":114,"data":{"title":"x"}}, this path gives ApprovalMsgAttachment the
                // object {"title":"x"} and returns at once. The return leaves parse itself,
                // because let and run are inline.
                data?.let {
                    fromJson(it)
                    return attachment
                }
                // Reached only when "data" is absent, so the whole object, including "type", is
                // passed in.
                fromJson(jsonObject)
                return attachment
            }
        } catch (e: Exception) {
            // The log names the attachment class that failed, or null if the failure came before
            // one was chosen.
            XLog.e("---> 解析 ${attachment?.javaClass?.simpleName} 数据异常 ",e)
        }
        return attachment
    }
}
