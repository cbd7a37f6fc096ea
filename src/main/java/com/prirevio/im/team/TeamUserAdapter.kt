/*
 * Binds TeamUserBean items into item_team_user rows. Each row shows the bean's name, and its head
 * image is a fixed add icon, a fixed delete icon, or the bean's headUrl loaded through
 * GlideUtil.loadHead.
 */
package com.prirevio.im.team

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R

class TeamUserAdapter(data: MutableList<TeamUserBean>) :
    BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_team_user, data) {
    override fun convert(helper: BaseViewHolder, item: TeamUserBean) {
        helper.setText(R.id.tv_name, item.name)
        val iv: ImageView = helper.getView(R.id.iv_head)
        // isAdd is checked before isDelete, so a bean with both flags set shows the add icon.
        when {
            item.isAdd -> {
                iv.setBackgroundResource(R.drawable.icon_team_user_add)
                Glide.with(context).load(R.drawable.icon_team_user_add).into(iv)
            }
            item.isDelete -> {
                iv.setBackgroundResource(R.drawable.icon_team_user_delete)
                Glide.with(context).load(R.drawable.icon_team_user_delete).into(iv)
            }
            else -> {
                // Rows are recycled, so the background is reset here; otherwise a member row could
                // keep the add or delete icon left by an earlier item.
                iv.setBackgroundResource(R.color.transparent)
                GlideUtil.loadHead(context, item.headUrl, iv, true)
            }
        }
    }
}
