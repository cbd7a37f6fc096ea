/*
 * Binds organization members from search results into rows. Each row gets a check icon chosen by
 * isSelected, the user name, and a head image loaded through GlideUtil. The divider is hidden on
 * the last row only. The adapter keeps no selection state; whoever toggles isSelected must refresh
 * it.
 */
package com.prirevio.im.imaddressbook.select.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.OrganUserEntity

class CompanySearchAdapter(data: MutableList<OrganUserEntity>?) :
    BaseQuickAdapter<OrganUserEntity, BaseViewHolder>(
        R.layout.item_select_user_child,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: OrganUserEntity) {
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }
        holder.setText(R.id.tv_name, item.userName)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_logo)
        GlideUtil.loadHead(context, item.userPhotoUrl, ivAvatar, true)

        // With three rows, positions 0 and 1 show the divider and position 2 hides it. The else
        // branch is needed because recycled holders can keep a hidden line.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }

    }
}
