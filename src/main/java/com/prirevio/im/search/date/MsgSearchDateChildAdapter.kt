/*
 * Renders one calendar cell: the day text, dark #333333 when hasMsg is true and grey #909191
 * otherwise, which also covers padding cells with empty text.
 */
package com.prirevio.im.search.date

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R
import com.prirevio.im.search.bean.MsgSearchDateItemBean

class MsgSearchDateChildAdapter(data: MutableList<MsgSearchDateItemBean>?) :
    BaseQuickAdapter<MsgSearchDateItemBean, BaseViewHolder>(
        R.layout.item_msg_search_date_child,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: MsgSearchDateItemBean) {
        helper.setText(R.id.tv_date, item.date)
        // hasMsg defaults to false, so only cells built with true get the dark colour.
        if (item.hasMsg) {
            helper.setTextColor(R.id.tv_date, Color.parseColor("#333333"))
        } else {
            helper.setTextColor(R.id.tv_date, Color.parseColor("#909191"))
        }
    }
}
