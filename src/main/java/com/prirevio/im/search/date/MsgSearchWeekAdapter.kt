package com.prirevio.im.search.date

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R

/**
 * The weekday header of the calendar, one cell per day name.
 */
class MsgSearchWeekAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_msg_search_date_child, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_date, item)
    }
}
