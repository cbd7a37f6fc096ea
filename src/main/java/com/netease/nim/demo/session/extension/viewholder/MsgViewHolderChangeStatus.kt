/*
 * Gives a message row the change-status layout and leaves inflate and bind empty, so the row shows
 * only what that layout holds. TAG keeps the class's simple name.
 */
package com.netease.nim.demo.session.extension.viewholder

import com.netease.nim.demo.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder

class MsgViewHolderChangeStatus(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) : MsgViewHolderBase(adapter) {

    private val TAG = javaClass.simpleName

    override fun getContentResId(): Int {

        return R.layout.nim_message_item_change_status
    }

    override fun inflateContentView() {
    }

    override fun bindContentView() {
    }

}
