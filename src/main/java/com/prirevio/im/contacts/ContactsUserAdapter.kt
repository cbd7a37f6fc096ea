/*
 * Binds each TeamUserBean to an item_contacts_user row, showing its name and loading its head
 * image with GlideUtil.
 */
package com.prirevio.im.contacts

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.im.team.TeamUserBean

/**
 * 联系人
 */
class ContactsUserAdapter(data: MutableList<TeamUserBean>) :
    BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_contacts_user, data) {

    override fun convert(holder: BaseViewHolder, item: TeamUserBean) {
        holder.setText(R.id.tv_name, item.name)
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // icon_default_head is passed along with the image URL.
        GlideUtil.load(context, item.headUrl, ivHead, R.drawable.icon_default_head, 4)
    }
}
