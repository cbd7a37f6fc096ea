package com.netease.nim.demo.session.extension.viewholder

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.demo.R
import com.netease.nim.demo.session.activity.MergeMsgDetailActivity
import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment
import com.netease.nim.demo.session.extension.viewholder.adapter.MergeMessageAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder

class MsgViewHolderMergeMsg(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) : MsgViewHolderBase(adapter) {

    private lateinit var mergeMsgTitle: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: MergeMessageAdapter
    /**
     * Read from the bound message on each access, so a reused row follows its new message; throws
     * if the attachment is not a MergeMsgAttachment.
     */
    private val mergeMsg get() = (message.attachment as MergeMsgAttachment).mergeMsg

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_merge_message
    }

    override fun inflateContentView() {
        mergeMsgTitle = findViewById(R.id.merge_msg_title)
        mRecyclerView = findViewById(R.id.merge_msg_recycler_view)
        // A new adapter each time the base inflates (before every bind), filled from the merged list.
        mAdapter = MergeMessageAdapter(context)
    }

    override fun bindContentView() {
        mergeMsgTitle.text = mergeMsg?.mergeMessageTitle
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        mAdapter.refreshView(mergeMsg?.messageArray)
    }

    /**
     * Opens the detail screen only when merged content exists; the host activity must be a
     * FragmentActivity.
     */
    override fun onItemClick() {
        mergeMsg?.let {
            MergeMsgDetailActivity().start(msgAdapter.container.activity as FragmentActivity, mergeMsg!!)
        }
    }
}
