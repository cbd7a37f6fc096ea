/*
 * Draws one group member row: a selected or normal check icon chosen from isSelected, the name,
 * and the avatar loaded through GlideUtil.
 */
package com.prirevio.im.imaddressbook.select

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.AllUserEntity

class CompanySelectUserChildAdapter(data: MutableList<AllUserEntity.GroupChildrenBean>?) :
    BaseQuickAdapter<AllUserEntity.GroupChildrenBean, BaseViewHolder>(
        R.layout.item_select_user_child,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: AllUserEntity.GroupChildrenBean) {
        // The icon is recomputed on each bind, so toggling isSelected and refreshing the adapter
        // is enough to update it.
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }
        holder.setText(R.id.tv_name, item.userName)
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        GlideUtil.loadHead(context, item.userPhotoUrl, ivLogo, true)
        // Rows are recycled, so the divider is set in both cases; with 3 members, only the row at
        // position 2 hides it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }
}
