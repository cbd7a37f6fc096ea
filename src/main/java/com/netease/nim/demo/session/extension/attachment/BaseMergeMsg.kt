/*
 * BaseMergeMsg flattens one chat message into a parcelable record of optional strings. build picks
 * the message kind from its type and fills only that kind's fields, leaving the rest null. Records
 * travel as a Parcel: writeToParcel writes fifteen strings and then a 0/1 flag for the optional
 * MessageObject, and CREATOR must read them back in that same order. build never reads the fields
 * of the instance it is called on; it always returns a new record.
 */
package com.netease.nim.demo.session.extension.attachment

import android.os.Parcel
import android.os.Parcelable
import com.hl.utils.date.toFormatString
import com.netease.nim.uikit.business.session.attachment.CustomAttachment
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.Date

/**
 * Every field is nullable with a null default, so BaseMergeMsg() is an empty record, which build
 * returns for unsupported messages.
 */
data class BaseMergeMsg(
    var messageType: String? = null,//消息类型，文本0，图片1，视频3，文件6，链接分享100
    var messageSender: String? = null,//消息发送者昵称
    var messageSenderIcon: String? = null,//消息发送者头像
    var messageTime: String? = null,//消息发送时间
    var messageText: String? = null,//消息文本内容
    var messageImageName: String? = null,//消息图片名称
    var messageImageSize: String? = null,//消息图片尺寸
    var messageImageUrl: String? = null,//消息图片的url
    var messageVideoName: String? = null,//消息视频名称
    var messageVideoCoverSize: String? = null,//消息视频封面的尺寸
    var messageVideoCoverUrl: String? = null,//消息视频封面的url
    var messageVideoUrl: String? = null,//消息视频url地址
    var messageFileDisplayName: String? = null,//消息文件名称
    var messageFileLength: String? = null,//消息文件大小
    var messageFileUrl: String? = null,//消息文件地址
    var messageObject: MessageObject? = null,//分享链接消息体
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseMergeMsg> {
            // Reads the values in the exact order writeToParcel wrote them, relying on constructor
            // parameter order. The trailing int decides the last field: 0 gives null, any other
            // value lets MessageObject.CREATOR read its own fields from the current parcel
            // position.
            override fun createFromParcel(parcel: Parcel) = BaseMergeMsg(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else MessageObject.CREATOR.createFromParcel(parcel) }
            )

            // Creates the array of nulls that Parcelable.Creator expects for array unmarshalling.
            override fun newArray(size: Int) = arrayOfNulls<BaseMergeMsg>(size)
        }
    }

    /**
     * The cast in each branch assumes the attachment matches msgType, and a mismatch throws
     * ClassCastException. Message types without a branch, and custom attachments other than 116,
     * yield an empty record.
     */
    fun build(imMessage: IMMessage) = when (imMessage.msgType) {
        MsgTypeEnum.text -> {
            BaseMergeMsg().apply {
                messageType = "0"
                messageSender = UserInfoHelper.getUserDisplayName(imMessage.fromAccount)
                // Safe call leaves the avatar null when getUserInfo returns null.
                messageSenderIcon = NIMSDK.getUserService().getUserInfo(imMessage.fromAccount)?.avatar
                // The message time in epoch milliseconds becomes a minute-precision string, so
                // seconds are dropped.
                messageTime = Date(imMessage.time).toFormatString("yyyy-MM-dd HH:mm")
                messageText = imMessage.content
            }
        }
        MsgTypeEnum.image -> {
            (imMessage.attachment as ImageAttachment).let {
                BaseMergeMsg().apply {
                    messageType = "1"
                    messageImageName = it.displayName
                    messageSender = UserInfoHelper.getUserDisplayName(imMessage.fromAccount)
                    messageSenderIcon = NIMSDK.getUserService().getUserInfo(imMessage.fromAccount)?.avatar
                    messageTime = Date(imMessage.time).toFormatString("yyyy-MM-dd HH:mm")
                    // Width and height are joined with "x", so a 640 by 480 image gives "640x480".
                    messageImageSize = "${it.width}x${it.height}"
                    // Stores the thumbnail URL, not the full image URL.
                    messageImageUrl = it.thumbUrl
                }
            }
        }
        MsgTypeEnum.video -> {
            (imMessage.attachment as VideoAttachment).let {
                BaseMergeMsg().apply {
                    messageType = "3"
                    messageVideoName = it.displayName
                    messageSender = UserInfoHelper.getUserDisplayName(imMessage.fromAccount)
                    messageSenderIcon = NIMSDK.getUserService().getUserInfo(imMessage.fromAccount)?.avatar
                    messageTime = Date(imMessage.time).toFormatString("yyyy-MM-dd HH:mm")
                    // Holds the video's own width and height, formatted like the image size.
                    messageVideoCoverSize = "${it.width}x${it.height}"
                    messageVideoCoverUrl = it.thumbUrl
                    messageVideoUrl = it.url
                }
            }
        }
        MsgTypeEnum.file -> {
            (imMessage.attachment as FileAttachment).let {
                BaseMergeMsg().apply {
                    messageType = "6"
                    messageSender = UserInfoHelper.getUserDisplayName(imMessage.fromAccount)
                    messageSenderIcon = NIMSDK.getUserService().getUserInfo(imMessage.fromAccount)?.avatar
                    messageTime = Date(imMessage.time).toFormatString("yyyy-MM-dd HH:mm")
                    messageFileDisplayName = it.displayName
                    // The byte size becomes a plain decimal string, so 2048 bytes gives "2048"
                    // with no unit.
                    messageFileLength = it.size.toString()
                    messageFileUrl = it.url
                }
            }
        }
        MsgTypeEnum.custom -> {
            val attachment = imMessage.attachment as CustomAttachment
            // Only custom type 116 is mapped here. It is recorded with messageType "100".
            when (attachment.type) {
                116 -> { //链接分享
                    BaseMergeMsg().apply {
                        messageType = "100"
                        messageSender = UserInfoHelper.getUserDisplayName(imMessage.fromAccount)
                        messageSenderIcon = NIMSDK.getUserService().getUserInfo(imMessage.fromAccount)?.avatar
                        messageTime = Date(imMessage.time).toFormatString("yyyy-MM-dd HH:mm")
                        (imMessage.attachment as LinkShareAttachment).let {
                            // MessageObject is always created in this branch, even when linkShare
                            // is null. In that case its four share fields stay null, but the
                            // object is non-null and is still written with flag 1.
                            messageObject = MessageObject()
                            messageObject?.shareContent = it.linkShare?.shareContent
                            messageObject?.shareImageUrl = it.linkShare?.shareImageUrl
                            messageObject?.shareLink = it.linkShare?.shareLink
                            messageObject?.shareTitle = it.linkShare?.shareTitle
                        }
                    }
                }
                else -> BaseMergeMsg()
            }
        }
        else -> BaseMergeMsg()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * The write order below is the contract CREATOR reads by. Adding, removing or reordering a
     * field on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageType)
        parcel.writeString(messageSender)
        parcel.writeString(messageSenderIcon)
        parcel.writeString(messageTime)
        parcel.writeString(messageText)
        parcel.writeString(messageImageName)
        parcel.writeString(messageImageSize)
        parcel.writeString(messageImageUrl)
        parcel.writeString(messageVideoName)
        parcel.writeString(messageVideoCoverSize)
        parcel.writeString(messageVideoCoverUrl)
        parcel.writeString(messageVideoUrl)
        parcel.writeString(messageFileDisplayName)
        parcel.writeString(messageFileLength)
        parcel.writeString(messageFileUrl)
        // The int flag tells the reader whether MessageObject data follows, since an absent object
        // writes nothing else.
        if (messageObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messageObject?.writeToParcel(parcel, flags)
        }
    }
}
