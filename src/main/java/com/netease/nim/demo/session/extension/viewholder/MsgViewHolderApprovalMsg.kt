/*
 * Shows an approval message row with no head image. inflateContentView looks up the views once,
 * bindContentView fills them from the row's ApprovalMsgAttachment, and a tap opens its appJumpUrl
 * as a web page. Both bind and click read the attachment with as?, so an attachment of another
 * type shows fallback text instead of throwing.
 */
package com.netease.nim.demo.session.extension.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hl.arch.web.navigateToWeb
import com.netease.nim.demo.R
import com.netease.nim.demo.session.extension.attachment.ApprovalMsgAttachment
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import extension.visibleOrGone

class MsgViewHolderApprovalMsg(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) : MsgViewHolderBase(adapter) {

    /**
     * 标题
     */
    private lateinit var title: TextView
    private lateinit var startTime: TextView
    private lateinit var endTime: TextView

    /**
     * 操作区域
     */
    private lateinit var browseMoreLayout: LinearLayout
    private lateinit var browseMore: TextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_approval_msg
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun inflateContentView() {
        title = findViewById(R.id.title)
        startTime = findViewById(R.id.start_time)
        endTime = findViewById(R.id.end_time)
        browseMoreLayout = findViewById(R.id.browse_more_layout)
        browseMore = findViewById(R.id.operate_action)
    }

    override fun bindContentView() {
        // A missing or differently typed attachment makes data null. The title then falls back to
        // 未知标题, and each time line ends with the text "null".
        val data = message.attachment as? ApprovalMsgAttachment
        title.text = data?.title ?: "未知标题"
        startTime.text = "开始时间：${data?.startTime}"
        endTime.text = "结束时间：${data?.endTime}"
        // 是否显示查看更多
        browseMoreLayout.visibleOrGone(data?.appJumpUrl != null)
    }

    override fun onItemClick() {
        val data = message.attachment as? ApprovalMsgAttachment
        // Does nothing when there is no appJumpUrl, which matches the hidden browse-more row. The
        // container's activity must be a FragmentActivity, or this cast throws.
        data?.appJumpUrl?.let { (msgAdapter.container.activity as FragmentActivity).navigateToWeb(it) }
    }
}
