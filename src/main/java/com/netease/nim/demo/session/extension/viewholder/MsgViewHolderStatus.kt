package com.netease.nim.demo.session.extension.viewholder

import android.view.View
import android.widget.ImageView
import com.netease.nim.demo.R
import com.netease.nim.demo.session.extension.attachment.NotifyStatusAttachment
import com.netease.nim.demo.session.extension.attachment.StatusAttachment
import com.netease.nim.demo.session.extension.attachment.TaskStatusAttachment
import com.netease.nim.demo.session.extension.attachment.TodoStatusAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder

class MsgViewHolderStatus(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>): MsgViewHolderTodo(adapter) {
    private val TAG = "MsgViewHolderStatus"

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_status
    }

    private lateinit var statusImageTop: ImageView
    private lateinit var statusImageBottom: ImageView

    override fun inflateContentView() {
        // The parent's lookups run first, so its fields are set before the two status images are
        // found in the same layout.
        super.inflateContentView()
        statusImageTop = findViewById(R.id.status_image_top)
        statusImageBottom = findViewById(R.id.status_image_bottom)
    }

    override fun bindContentView() {
        super.bindContentView()
        val attachment = message.attachment
        if (attachment is StatusAttachment){
            // A non-blank coverUrl shows the bottom image and hides the top one. A null, empty or
            // blank coverUrl does the reverse, so exactly one slot is visible at this point.
            if (attachment.coverUrl?.isNotBlank() == true) {
                statusImageTop.visibility = View.GONE
                statusImageBottom.visibility = View.VISIBLE
            }else{
                statusImageTop.visibility = View.VISIBLE
                statusImageBottom.visibility = View.GONE
            }
            // Each branch smart-casts the attachment, so the compiler picks the matching
            // updateStatusTopOrBottom overload. The hidden ImageView also receives its drawable.
            if (attachment is TodoStatusAttachment) {
                updateStatusTopOrBottom(attachment, statusImageTop, statusImageBottom)
            } else if (attachment is NotifyStatusAttachment) {
                updateStatusTopOrBottom(attachment, statusImageTop, statusImageBottom)
            } else if (attachment is TaskStatusAttachment) {
                updateStatusTopOrBottom(attachment, statusImageTop, statusImageBottom)
            }else{
                statusImageTop.visibility = View.GONE
                statusImageBottom.visibility = View.GONE
            }
        }
    }

    /**
     * The three status strings select the not-processed, processed and revoked drawable pairs, in
     * that order. Any other value sets nothing, so both views keep the drawables they already
     * held.
     */
    private fun updateStatusTopOrBottom(
        todoStatusAttachment: TodoStatusAttachment,
        statusImageTop: ImageView,
        statusImageBottom: ImageView
    ) {
        when (todoStatusAttachment.status) {
            "待处理" -> {
                statusImageTop.setImageResource(R.drawable.status_not_processed_top)
                statusImageBottom.setImageResource(R.drawable.status_not_processed_bottom)
            }

            "已处理" -> {

                statusImageTop.setImageResource(R.drawable.status_processed_top)
                statusImageBottom.setImageResource(R.drawable.status_processed_bottom)
            }

            "已撤销" -> {
                statusImageTop.setImageResource(R.drawable.status_revoked_top)
                statusImageBottom.setImageResource(R.drawable.status_revoked_bottom)
            }

        }
    }

    /**
     * Two notify status strings select the unread and have-read pairs. Any other value leaves the
     * images untouched.
     */
    private fun updateStatusTopOrBottom(
        notifyStatusAttachment: NotifyStatusAttachment,
        statusImageTop: ImageView,
        statusImageBottom: ImageView
    ) {
        when (notifyStatusAttachment.status) {
            "未读" -> {
                statusImageTop.setImageResource(R.drawable.status_unread_top)
                statusImageBottom.setImageResource(R.drawable.status_unread_bottom)
            }

            "已读" -> {
                statusImageTop.setImageResource(R.drawable.status_have_read_top)
                statusImageBottom.setImageResource(R.drawable.status_have_read_bottom)
            }
        }
    }

    /**
     * The match is exact string equality: the two task statuses select the undo and completed
     * pairs, and any other value changes nothing.
     */
    private fun updateStatusTopOrBottom(
        taskStatusAttachment: TaskStatusAttachment,
        statusImageTop: ImageView,
        statusImageBottom: ImageView
    ) {
        when (taskStatusAttachment.status) {
            "未完成" -> {
                statusImageTop.setImageResource(R.drawable.status_undo_top)
                statusImageBottom.setImageResource(R.drawable.status_undo_bottom)
            }

            "已完成" -> {
                statusImageTop.setImageResource(R.drawable.status_completed_top)
                statusImageBottom.setImageResource(R.drawable.status_completed_bottom)
            }
        }

    }

    override fun onItemClick() {
        val attachment = message.attachment
        if (attachment is StatusAttachment) {

        }
    }
}
