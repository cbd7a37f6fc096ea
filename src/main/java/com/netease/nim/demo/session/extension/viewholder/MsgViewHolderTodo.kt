package com.netease.nim.demo.session.extension.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hl.utils.GlideUtil
import com.netease.nim.demo.R
import com.netease.nim.demo.session.extension.attachment.TodoAttachment
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder

open class MsgViewHolderTodo(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) : MsgViewHolderBase(adapter) {
    private lateinit var todoTitle: TextView
    private lateinit var todoContent: TextView
    private lateinit var todoImage: ImageView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_todo
    }

    override fun inflateContentView() {
        todoImage = findViewById(R.id.todo_image)
        todoTitle = findViewById(R.id.todo_title)
        todoContent = findViewById(R.id.todo_content)
    }

    override fun bindContentView() {
        val attachment = message.attachment
        if (attachment is TodoAttachment) {
            // A null or blank coverUrl hides the image. The load call below still runs in that
            // case, with null turned into an empty string.
            todoImage.visibility = if (attachment.coverUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            GlideUtil.load(context, attachment.coverUrl ?: "", todoImage, R.drawable.hl_res_loading_img_small, 4)
            todoTitle.text = attachment.todoTitle
            todoContent.text = attachment.todoContent
        }
    }

    override fun onItemClick() {
        val attachment = message.attachment
        if (attachment is TodoAttachment) {
        }
    }
}
