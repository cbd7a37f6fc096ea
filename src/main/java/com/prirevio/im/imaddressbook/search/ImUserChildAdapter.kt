/*
 * Binds UserFriend items into item_select_user_child rows: the selection mark is hidden, the name
 * is set, the head image loads through GlideUtil, and only the last row omits its divider line.
 */
package com.prirevio.im.imaddressbook.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.UserFriend

/**
 * The friends under one initial letter: avatar and name, no check box.
 */
class ImUserChildAdapter(data: MutableList<UserFriend>?) :
    BaseQuickAdapter<UserFriend, BaseViewHolder>(R.layout.item_select_user_child, data) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        holder.setGone(R.id.iv_select, true)
        holder.setText(R.id.tv_name, item.userName)
        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView<ImageView>(R.id.iv_logo), true)
        // With three friends, positions 0 and 1 show the line while position 2, the last, hides
        // it.
        holder.setVisible(R.id.line, holder.layoutPosition != data.size - 1)
    }
}
