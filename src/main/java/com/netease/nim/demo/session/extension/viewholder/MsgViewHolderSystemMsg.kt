/*
 * Shows a system-notice card built from a SystemMsgAttachment: a stack of text and image blocks,
 * then an action row that is shown only for a usable jump url. inflateContentView caches the
 * container views. bindContentView rebuilds the blocks on every bind by calling addTextContent or
 * addImageContent for each content item. Each read of systemMsg goes back to the currently bound
 * message, and a click opens the jump url in a web page.
 */
package com.netease.nim.demo.session.extension.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getPxByRes
import com.hl.arch.web.navigateToWeb
import com.hl.utils.GlideUtil
import com.netease.nim.demo.R
import com.netease.nim.demo.session.extension.attachment.ImageContent
import com.netease.nim.demo.session.extension.attachment.SystemMsg
import com.netease.nim.demo.session.extension.attachment.SystemMsgAttachment
import com.netease.nim.demo.session.extension.attachment.TextContent
import com.netease.nim.demo.ysf.util.UrlParseHelper
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder

class MsgViewHolderSystemMsg(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) : MsgViewHolderBase(adapter) {

    /**
     * The cast throws ClassCastException if the attachment is not a SystemMsgAttachment. The value
     * is read from the currently bound message on every access.
     */
    private val systemMsg: SystemMsg?
        get() {
            val systemMsgAttachment = message.attachment as SystemMsgAttachment
            return systemMsgAttachment.systemMsg
        }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_system_msg
    }

    private lateinit var rootLayout: View
    private lateinit var msgContent: LinearLayout
    private lateinit var operateActionLayout: LinearLayout
    private lateinit var operateAction: TextView

    override fun inflateContentView() {
        rootLayout = findViewById(R.id.root_layout)
        msgContent = findViewById(R.id.msg_content)
        operateActionLayout = findViewById(R.id.operate_action_layout)
        operateAction = findViewById(R.id.operate_action)
    }

    override fun bindContentView() {
        // The card width is 89.4% of the screen width, truncated: a 1080 px screen gives 965 px.
        setLayoutWidth((MsgViewHolderBase.getScreenWidth()*0.894).toInt(),rootLayout)
        // Holders are reused across messages, so the previous message's blocks must go, or they
        // would stack up under the new ones.
        msgContent.removeAllViews()
        // A content item may carry a text block, an image block or both. The index-0 check gives
        // both blocks of the first item no top margin.
        systemMsg?.contents?.forEachIndexed { index, contentItem ->
            contentItem.textContent?.let {
                addTextContent(it, index == 0)
            }
            contentItem.imageContent?.let {
                addImageContent(it, index == 0)
            }
        }

        // The action row is only shown when the jump url resolves to an http url
        if (systemMsg?.appJumpUrl.isNullOrBlank()) {
            operateActionLayout.visibility = View.GONE
        }else{
            val parseHttpUrl = UrlParseHelper.parseHttpUrl(systemMsg?.appJumpUrl)
            if (parseHttpUrl.isNullOrBlank()){
                operateActionLayout.visibility = View.GONE
            }else{
                operateActionLayout.visibility = View.VISIBLE
            }
        }
        // The label is set even when the row is hidden.
        operateAction.text = systemMsg?.operateActionName
    }

    private fun addTextContent(textContent: TextContent, isFirstItem: Boolean) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Blocks are separated by a 16dp gap, with none above the first block.
        params.topMargin = if (!isFirstItem) context.getPxByRes(R.dimen.dp_16) else 0
        val textView = TextView(context)
        textView.maxLines = textContent.maxLines
        textView.ellipsize = TextUtils.TruncateAt.END
        // Each TextView is freshly created, so non-bold items need no typeface reset.
        if (textContent.isBold()){
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Title and content are joined with no separator, and a null part adds nothing: title
        // "Notice" with null content shows "Notice".
        val content = "${textContent.title.orEmpty()}${textContent.content.orEmpty()}"
        textView.text = content
        // A null color, or a string that parseColor can't read, falls back to opaque black.
        textView.setTextColor(
            runCatching {
                Color.parseColor(
                    textContent.textColor ?: "#FF000000"
                )
            }.getOrDefault(Color.BLACK)
        )
        // textSize is read as pixels: "42" gives 42 px. A null or non-numeric value falls back to
        // the sp_14 dimension converted to px.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textContent.textSize?.toFloatOrNull()
                ?: textView.context.getPxByRes(R.dimen.sp_14).toFloat()
        )
        msgContent.addView(textView, params)
    }

    private fun addImageContent(imageContent: ImageContent, isFirstItem: Boolean) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = if (!isFirstItem) context.getPxByRes(R.dimen.dp_16) else 0

        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // The vertical wrapper is attached first and then filled with an optional title above a
        // three-column image grid.
        msgContent.addView(layout, params)

        imageContent.title?.let { title ->
            val titleTv = TextView(context)
            titleTv.text = title
            layout.addView(titleTv)
        }
        imageContent.imageUrls?.let {list ->
            val recyclerView = RecyclerView(context)
            // A new adapter over a copy of the url list is built on each bind. Five urls fill two
            // rows, with three then two images.
            val adapter: BaseAbstractAdapter<String> = object : BaseAbstractAdapter<String>(list.toMutableList()) {
                override fun getItemLayout(): Int {
                    return R.layout.item_image
                }
            }
            adapter.setOnBindItemListener { helper, item ->
                helper.getView<ImageView>(R.id.item_image)?.let {
                    // A null url is passed to Glide as an empty string.
                    GlideUtil.load(it.context,item ?:"",it)
                }
            }
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter
            layout.addView(recyclerView)
        }
    }

    override fun onItemClick() {
        // Only null is checked here, and the raw appJumpUrl is passed rather than the parsed http
        // url. The cast requires the container activity to be a FragmentActivity.
        if (systemMsg?.appJumpUrl != null) {
            (msgAdapter.container.activity as FragmentActivity).navigateToWeb(systemMsg?.appJumpUrl!!)
        }
    }

    /**
     * Together with shouldDisplayReceipt, this keeps the card free of an avatar and a read
     * receipt.
     */
    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }

    override fun isMiddleItem(): Boolean {
        return true
    }
}
