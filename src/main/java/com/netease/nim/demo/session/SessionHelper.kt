/*
 * init registers a parser with the IM message service so custom payloads become attachment
 * objects. Then it ties each attachment class to the view holder class the UIKit message list
 * draws it with. Last, it sets one shared customization for one-to-one chats and another for team
 * chats. The two start methods pass straight through to NimUIKit, so any chat opened through them
 * uses these settings.
 */
package com.netease.nim.demo.session

import android.content.Context
import android.view.View
import com.netease.nim.demo.session.action.TeamAVChatAction
import com.netease.nim.demo.session.action.um.UmTakePicAction
import com.netease.nim.demo.session.extension.CustomAttachParser
import com.netease.nim.demo.session.extension.attachment.AckAttachment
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
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderAck
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderApprovalMsg
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderCard
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderChangeStatus
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderFile
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderMergeMsg
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderMyLocation
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderNews
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderStatus
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderSystemMsg
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderTodo
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderWorkNotice
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.session.SessionCustomization
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.business.session.attachment.attachment.MessageQuoteAttachment
import com.netease.nim.uikit.business.session.attachment.viewHolder.MsgViewHolderLinkShare
import com.netease.nim.uikit.business.session.attachment.viewHolder.MsgViewHolderMessageQuote
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.im.chatsetting.GroupChatSettingActivity
import com.prirevio.im.chatsetting.SingleChatSettingActivity

/**
 * Joins the project's custom messages to the IM (their parser and the view holder of each
 * attachment type), gives the chats their settings button and "+" actions, and opens chat sessions.
 */
object SessionHelper {

    /**
     * JvmStatic lets Java callers write SessionHelper.init() without INSTANCE.
     */
    @JvmStatic
    fun init() {
        // Without this parser the custom attachment classes registered below would never be
        // produced from incoming messages.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
        NimUIKit.registerMsgItemViewHolder(AckAttachment::class.java, MsgViewHolderAck::class.java)
        NimUIKit.registerMsgItemViewHolder(ApprovalMsgAttachment::class.java, MsgViewHolderApprovalMsg::class.java)
        NimUIKit.registerMsgItemViewHolder(CardAttachment::class.java, MsgViewHolderCard::class.java)
        NimUIKit.registerMsgItemViewHolder(ChangStatusAttachment::class.java, MsgViewHolderChangeStatus::class.java)
        // The SDK's own file attachment type is also drawn by a project holder, MsgViewHolderFile.
        NimUIKit.registerMsgItemViewHolder(FileAttachment::class.java, MsgViewHolderFile::class.java)
        NimUIKit.registerMsgItemViewHolder(MergeMsgAttachment::class.java, MsgViewHolderMergeMsg::class.java)
        NimUIKit.registerMsgItemViewHolder(MyLocationAttachment::class.java, MsgViewHolderMyLocation::class.java)
        NimUIKit.registerMsgItemViewHolder(NewsAttachment::class.java, MsgViewHolderNews::class.java)
        NimUIKit.registerMsgItemViewHolder(SystemMsgAttachment::class.java, MsgViewHolderSystemMsg::class.java)
        NimUIKit.registerMsgItemViewHolder(TodoAttachment::class.java, MsgViewHolderTodo::class.java)
        // These three status attachment types share one holder, MsgViewHolderStatus.
        NimUIKit.registerMsgItemViewHolder(TodoStatusAttachment::class.java, MsgViewHolderStatus::class.java)
        NimUIKit.registerMsgItemViewHolder(NotifyStatusAttachment::class.java, MsgViewHolderStatus::class.java)
        NimUIKit.registerMsgItemViewHolder(TaskStatusAttachment::class.java, MsgViewHolderStatus::class.java)
        NimUIKit.registerMsgItemViewHolder(WorkNoticeAttachment::class.java, MsgViewHolderWorkNotice::class.java)
        // The link-share and quote holders come from the UIKit package rather than this project.
        NimUIKit.registerMsgItemViewHolder(LinkShareAttachment::class.java, MsgViewHolderLinkShare::class.java)
        NimUIKit.registerMsgItemViewHolder(MessageQuoteAttachment::class.java, MsgViewHolderMessageQuote::class.java)
        // One-to-one chats get only the picture action, and their settings button opens
        // SingleChatSettingActivity with the session id.
        NimUIKit.setCommonP2PSessionCustomization(customization { context, id -> SingleChatSettingActivity.start(context, id) })
        // Team chats add the group call action after the picture action, and their settings button
        // opens GroupChatSettingActivity with the team id.
        NimUIKit.setCommonTeamSessionCustomization(customization(TeamAVChatAction()) { context, id -> GroupChatSettingActivity.start(context, id) })
    }

    /** A chat's "+" actions (taking a picture or video, then the given ones) and its settings button, which opens [settings]. */
    private fun customization(vararg actions: BaseAction, settings: (Context, String) -> Unit) = SessionCustomization().apply {
        // The picture action is always first and the given actions follow in order. Each call
        // makes new action objects, so the two customizations share none.
        this.actions = arrayListOf(UmTakePicAction(), *actions)
        // One options button, whose click hands the session id to the settings function.
        buttons = arrayListOf(object : SessionCustomization.OptionsButton() {
            override fun onClick(context: Context, view: View, sessionId: String) {
                settings(context, sessionId)
            }
        })
    }

    /**
     * JvmOverloads also gives Java an overload without anchor, and then null is passed on.
     */
    @JvmStatic
    @JvmOverloads
    fun startP2PSession(context: Context, account: String, anchor: IMMessage? = null) {
        NimUIKit.startP2PSession(context, account, anchor)
    }

    /**
     * Same as startP2PSession but for a team; anchor is passed to UIKit unchanged.
     */
    @JvmStatic
    @JvmOverloads
    fun startTeamSession(context: Context, teamId: String, anchor: IMMessage? = null) {
        NimUIKit.startTeamSession(context, teamId, anchor)
    }
}
