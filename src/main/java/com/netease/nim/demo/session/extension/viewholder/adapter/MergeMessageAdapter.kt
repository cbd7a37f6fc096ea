/*
 * Previews a merged forward by showing at most its first three messages. Each row is "sender:text"
 * for plain text, or the sender followed by a bracketed label for an image, video, file or link.
 */
package com.netease.nim.demo.session.extension.viewholder.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.demo.R
import com.netease.nim.demo.session.extension.attachment.BaseMergeMsg

/**
 * 合并转发类型
 */
class MergeMessageAdapter(ctx: Context) : BaseRecycleAdapter<BaseMergeMsg, MergeMsgVH?>(ctx) {
    override fun getLayoutId(): Int = R.layout.nim_message_recycler_item_merge_message

    override fun onSetUpViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // The base always passes a freshly inflated view, so itemView is non-null here.
        return MergeMsgVH(itemView!!)
    }

    override fun getItemCount(): Int {
        // Overrides the base count so that 5 merged messages show 3 rows, while 2 show both.
        return if (isEmpty(data)) 0 else showLimit(3)
    }

    override fun onBindView(holder: MergeMsgVH?, data: BaseMergeMsg, position: Int) {
        if (holder != null) {
            // Types not listed here show only the sender.
            when (data.messageType) {
                "0" -> {
                    // Type "0" is the only type whose body text is shown.
                    holder.content?.text = data.messageSender + ":" + data.messageText
                }
                "1" -> {
                    holder.content?.text = data.messageSender + ":[图片]"
                }
                "3" -> {
                    holder.content?.text = data.messageSender + ":[视频]"
                }
                "6" -> {
                    holder.content?.text = data.messageSender + ":[文件]"
                }
                "100" -> {
                    holder.content?.text = data.messageSender + ":[链接]"
                }
                else -> {
                    holder.content?.text = data.messageSender + ":"
                }
            }
        }
    }
}
