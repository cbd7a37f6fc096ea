/*
 * Binds each user group as a row with its name and a nested list of that group's members. Every
 * bind builds a new child adapter over the group's own groupChildren list. Member taps therefore
 * change the same objects that the activity reads when the user confirms.
 */
package com.prirevio.im.imaddressbook.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R
import com.prirevio.repository.bean.AllUserEntity

class CompanySelectUserAdapter(data: MutableList<AllUserEntity>?) :
    BaseQuickAdapter<AllUserEntity, BaseViewHolder>(R.layout.item_im_user, data) {

    override fun convert(holder: BaseViewHolder, item: AllUserEntity) {
        holder.setText(R.id.tv_name, item.groupName)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val childAdapter = CompanySelectUserChildAdapter(item.groupChildren)
        // A tap flips the member's isSelected flag and redraws only this group's nested list.
        childAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = item.groupChildren?.get(position)
            if (bean != null) {
                bean.isSelected = !bean.isSelected
                adapter.notifyDataSetChanged()
            }
        }
        recyclerView.adapter = childAdapter
    }
}
