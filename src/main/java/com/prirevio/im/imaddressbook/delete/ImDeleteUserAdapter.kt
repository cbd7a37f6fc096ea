/*
 * Binds each member row: a check icon chosen by isSelected, the user name, and a head image loaded
 * through GlideUtil. The divider is hidden only on the last row, so with 4 members it is hidden at
 * position 3.
 */
package com.prirevio.im.imaddressbook.delete

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.AppMyFriendReqVo

class ImDeleteUserAdapter(data: MutableList<AppMyFriendReqVo>) :
    BaseQuickAdapter<AppMyFriendReqVo, BaseViewHolder>(R.layout.item_select_user_child, data) {
    override fun convert(holder: BaseViewHolder, item: AppMyFriendReqVo) {
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }
        holder.setText(R.id.tv_name, item.userName)
        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView<ImageView>(R.id.iv_logo), true)

        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line, true)
        }
    }
}
