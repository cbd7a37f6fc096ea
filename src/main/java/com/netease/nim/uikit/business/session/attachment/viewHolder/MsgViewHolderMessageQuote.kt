/*
 * Renders a chat row for a message that quotes another message: the row's own reply text plus a
 * tappable preview of the quoted message. inflateContentView looks the quoted message up by id
 * through the SDK message service; on success it caches it in repliedMessage and fills the
 * preview, and on an empty result, failure or exception the preview stays hidden. bindContentView
 * then reapplies the cached preview, the remembered content width and the reply text. The preview
 * body depends on the quoted message's type: text, image and video get their own views, and other
 * types show a digest from the activity's customization. updateRepliedMessageLayout posts a read
 * of layoutContent's width, so the measured width is applied on later binds.
 */
package com.netease.nim.uikit.business.session.attachment.viewHolder

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hl.arch.utils.getPxByRes
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.uikit.visible
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity
import com.netease.nim.uikit.business.session.attachment.attachment.MessageQuote
import com.netease.nim.uikit.business.session.attachment.attachment.MessageQuoteAttachment
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.common.util.media.BitmapDecoder
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

class MsgViewHolderMessageQuote(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) :
    MsgViewHolderBase(adapter) {

    // 引用消息的整个布局
    private lateinit var repliedMessageLayout: LinearLayout

    // 正文部分的布局
    private lateinit var layoutContent: LinearLayout

    // 记录正文部分布局的宽度，绑定时用于设置正文宽度
    private var layoutContentWidth: Int = 0

    private lateinit var respondedContact: TextView // 回复联系人昵称

    private lateinit var repliedMessageContent: FrameLayout // 被回复消息内容
    private lateinit var replyContent: TextView // 回复内容文本

    /**
     * Quoted message from the last successful lookup, or null until the callback delivers one. If
     * the lookup completes after bindContentView has run, the callback fills the preview itself.
     */
    private var repliedMessage: IMMessage? = null

    /**
     * Read from the bound message on each access, so a reused row follows its new message. The
     * cast throws if the attachment is not a MessageQuoteAttachment.
     */
    private val messageReply: MessageQuote?
        get() = (message.attachment as MessageQuoteAttachment).messageQuote

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_message_reply
    }

    override fun inflateContentView() {
        layoutContent = findViewById(R.id.layout_Content)
        repliedMessageLayout = findViewById(R.id.replied_message_layout)
        respondedContact = findViewById(R.id.responded_contact)
        repliedMessageContent = findViewById(R.id.replied_message_content)
        replyContent = findViewById(R.id.reply_content)

        // The quoted message is looked up for each bound message, as the base inflates before every
        // bind; the previous message's quote is dropped first. With no message id, the quote area
        // is hidden, as the layout has it.
        repliedMessage = null
        repliedMessageLayout.gone()
        val messageId = messageReply?.messageId ?: return
        NIMSDK.getMsgService().queryMessageListByUuid(listOf(messageId)).setCallback(object :
            RequestCallback<List<IMMessage>> {
            override fun onSuccess(messageList: List<IMMessage>?) {
                if (messageList.isNullOrEmpty()) {
                    repliedMessageLayout.gone()
                } else {
                    // Only the first match is used, since the query is made with a single id.
                    repliedMessage = messageList[0]
                    val message = repliedMessage ?: return
                    updateRepliedMessageLayout(message)
                }
            }

            override fun onFailed(code: Int) {
                repliedMessageLayout.gone()
            }

            override fun onException(exception: Throwable?) {
                repliedMessageLayout.gone()
            }

        })
    }

    override fun bindContentView() {
        // Zero means no width has been measured yet, so the layout's own width is left alone.
        if (layoutContentWidth != 0) {
            setLayoutWidth(layoutContentWidth, layoutContent)
        }
        repliedMessage?.let {
            updateRepliedMessageLayout(it)
        }
        // With no quote data the text is set to null, which shows as empty.
        replyContent.text = messageReply?.text
    }

    private fun updateRepliedMessageLayout(imMessage: IMMessage) {

        repliedMessageLayout.visible()
        // The click scrolls to the message captured in this call, not to whatever repliedMessage
        // holds when the tap happens.
        repliedMessageLayout.onClick {
            msgAdapter.container.proxy.scrollToMessage(imMessage)
        }

        val nickname = UserInfoHelper.getUserDisplayNameInSession(
            imMessage.fromAccount,
            imMessage.sessionType,
            imMessage.sessionId
        )

        // The nickname is followed by a full-width colon, matching the Chinese UI text.
        respondedContact.text = "$nickname："


        updateRepliedMessageContent(imMessage)

        // Reading the width inside post waits until the pending layout pass has run, when the
        // width is no longer zero. The stored value only takes effect on a later bindContentView.
        layoutContent.post {
            layoutContentWidth = layoutContent.width
        }
    }

    /**
     * 更新被回复消息的内容
     */
    private fun updateRepliedMessageContent(msg: IMMessage) {

        // Each update adds a fresh child view, so the old one is cleared first; without this,
        // rebinding would stack several previews.
        repliedMessageContent.removeAllViews()
        when (msg.msgType) {
            MsgTypeEnum.text -> {
                val content = msg.content
                displayTextRepliedMessageContent(content)
            }
            MsgTypeEnum.image -> {
                val attachment: ImageAttachment = msg.attachment as ImageAttachment
                displayImageRepliedMessageContent(attachment)
            }
            MsgTypeEnum.video -> {
                val attachment: VideoAttachment = msg.attachment as VideoAttachment
                displayVideoRepliedMessageContent(attachment)
            }
            else -> {
                // For other types, nothing is shown unless the hosting activity is a
                // BaseMessageActivity; then its customization supplies a text digest.
                val activity = msgAdapter.container.activity
                if (activity is BaseMessageActivity) {
                    val messageDigest =
                        activity.customization.getMessageDigest(msg)
                    displayTextRepliedMessageContent(messageDigest)
                }
            }
        }
    }

    /**
     * 显示文本类型的被回复消息内容
     */
    private fun displayTextRepliedMessageContent(text: String) {
        val textView = TextView(context)
        textView.text = text
        // The dimension is already converted to pixels, so COMPLEX_UNIT_PX stops it from being
        // scaled a second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.getPxByRes(R.dimen.sp_12).toFloat()
        )
        textView.setTextColor(Color.parseColor("#FF31415F"))
        textView.maxLines = 3
        textView.ellipsize = TextUtils.TruncateAt.END
        repliedMessageContent.addView(textView)
    }

    /**
     * 显示图片类型的被回复消息内容
     */
    private fun displayImageRepliedMessageContent(imageAttachment: ImageAttachment) {

        // 有缩略图路径时直接加载
        var path = imageAttachment.thumbPath
        if (path == null) {
            // 没有缩略图路径时使用原图路径，均为空则根据url加载
            path = imageAttachment.path
        }
        // The remote thumbnail url is only used when both local paths are null.
        val url = imageAttachment.thumbUrl

        displayRepliedMessageThumbImage(path, url)
    }

    /**
     * 显示视频类型的被回复消息内容
     */
    private fun displayVideoRepliedMessageContent(videoAttachment: VideoAttachment) {

        val thumbPath: String? = videoAttachment.thumbPathForSave
        // A missing video path is passed to extraction as an empty string.
        val path: String? = videoAttachment.path

        // 创建视频缩略图
        val ret: Boolean = BitmapDecoder.extractThumbnail(path ?: "", thumbPath)

        // A thumbnail path already stored on the attachment wins. Otherwise the extracted file is
        // used only if extraction reported success, and with neither, the thumbUrl is loaded
        // instead.
        val filePath = videoAttachment.thumbPath ?: if (ret) thumbPath else null

        val url = videoAttachment.thumbUrl

        // Passing true shows the video flag over the thumbnail.
        displayRepliedMessageThumbImage(filePath, url, true)

    }

    /**
     * 显示带缩略图的被回复消息内容
     */
    private fun displayRepliedMessageThumbImage(
        path: String?,
        url: String,
        isVideo: Boolean = false
    ) {
        // The view is inflated without attaching so the FrameLayout's layout params apply; it is
        // added at the end.
        val cellView = LayoutInflater.from(context)
            .inflate(R.layout.nim_reply_message_content__for_thumb_image, repliedMessageContent, false)
        val imageView = cellView.findViewById<ImageView>(R.id.thumb_image)
        val videoFlagView = cellView.findViewById<ImageView>(R.id.is_video_flag)

        videoFlagView.visibleOrGone(isVideo)

        // A local file loads through Glide with the loading drawable as both placeholder and error
        // image. Only when no path is known does GlideUtil load the remote url.
        if (path != null) {
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.hl_res_loading_img_small) // 占位图
                .error(R.drawable.hl_res_loading_img_small) // 错误占位图
            Glide.with(context).load(File(path)).apply(options).into(imageView)
        }
        if (path == null) {
            GlideUtil.load(context, url, imageView)
        }

        repliedMessageContent.addView(cellView)
    }
}
