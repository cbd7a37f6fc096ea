/*
 * Binds each month bean to its title and a nested seven-column grid of its day cells. The grid's
 * MsgSearchDateChildAdapter is built fresh on every bind.
 */
package com.prirevio.im.search.date

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.showShortToast
import com.prirevio.im.R
import com.prirevio.im.search.bean.MsgSearchDateMonthBean

class MsgSearchDateAdapter(data: MutableList<MsgSearchDateMonthBean>) :
    BaseQuickAdapter<MsgSearchDateMonthBean, BaseViewHolder>(
        R.layout.item_msg_search_date,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: MsgSearchDateMonthBean) {
        helper.setText(R.id.tv_title, item.title)

        //子项adapter
        val childAdapter = MsgSearchDateChildAdapter(item.list)
        // position indexes item.list, the same list the child adapter shows, so tapping a cell
        // toasts its day text, which is empty for padding cells.
        childAdapter.setOnItemClickListener { _, _, position ->
            showShortToast(childAdapter.context, item.list!![position].date)
        }
        val rv = helper.getView<RecyclerView>(R.id.recyclerview)
        rv.layoutManager = GridLayoutManager(rv.context, 7)
        rv.adapter = childAdapter
    }
}
