/*
 * Draws one selectable friend row: a selected or normal check icon chosen by isSelected, the name,
 * a head image loaded through GlideUtil, and a divider line.
 */
package com.prirevio.im.imaddressbook.select

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.UserFriend

class SelectUserChildAdapter(data: MutableList<UserFriend>?) : BaseQuickAdapter<UserFriend, BaseViewHolder>(R.layout.item_select_user_child, data) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }

        holder.setText(R.id.tv_name, item.userName)


        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView<ImageView>(R.id.iv_logo), true)

        // The divider is hidden only on the last row: with 3 friends, position 2 hides it. The
        // else branch restores the divider on recycled views.
        if (holder.layoutPosition == data.size-1) {
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line,true)
        }

    }
}
