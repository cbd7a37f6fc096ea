/*
 * Binds TeamUserBean rows to a name, an avatar and a check icon for the member pickers, drawing
 * the icon from each row's isSelected flag according to the chosen mode.
 */
package com.prirevio.im.team.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.im.team.TeamUserBean

class TeamUserSelectAdapter(data: MutableList<TeamUserBean>, val teamUserSelectType: TeamUserSelectType) :
    BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_team_user_select, data) {

    override fun convert(helper: BaseViewHolder, item: TeamUserBean) {
        helper.setText(R.id.tv_name, item.name)
        GlideUtil.loadHead(context, item.headUrl, helper.getView(R.id.iv_head), true)
        // In Delete mode the meaning is inverted: a row with isSelected false shows the selected
        // icon.
        val select = when (teamUserSelectType) {
            TeamUserSelectType.Add -> item.isSelected
            TeamUserSelectType.Delete -> !item.isSelected
        }
        if (select) {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }
    }
}
