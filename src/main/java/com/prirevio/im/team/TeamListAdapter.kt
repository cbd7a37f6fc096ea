/*
 * Binds each ChatListBean to an item_team row showing group name and description, with a null
 * description shown as empty text.
 */
package com.prirevio.im.team

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R
import com.prirevio.repository.bean.ChatListBean

class TeamListAdapter(data: MutableList<ChatListBean>?) :
    BaseQuickAdapter<ChatListBean, BaseViewHolder>(R.layout.item_team, data) {
    override fun convert(helper: BaseViewHolder, item: ChatListBean) {
        helper.setText(R.id.tv_name, item.groupChatName)
        helper.setText(R.id.tv_info, item.groupChatDescription ?: "")
    }
}
