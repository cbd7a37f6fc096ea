/*
 * Binds each friend group as a header letter plus a nested list of its friends. A tap on a friend
 * flips its isSelected flag and posts that friend on EventBus, where
 * SelectUserActivity.selectUserEvent receives it.
 */
package com.prirevio.im.imaddressbook.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R
import com.prirevio.repository.bean.UserFriendBean
import org.greenrobot.eventbus.EventBus

class SelectUserAdapter(data: MutableList<UserFriendBean>) :
    BaseQuickAdapter<UserFriendBean, BaseViewHolder>(R.layout.item_im_user, data) {


    override fun convert(holder: BaseViewHolder, item: UserFriendBean) {
        holder.setText(R.id.tv_name, item.fistWord)
        val rv = holder.getView<RecyclerView>(R.id.recyclerview)
        rv.layoutManager = LinearLayoutManager(context)
        // Each bind builds a fresh child adapter over a copy of the group's list. The copy holds
        // the same UserFriend objects, so the toggled flag shows when the row redraws.
        val adapter = SelectUserChildAdapter(item.userFriendList?.toMutableList())
        adapter.setOnItemClickListener { ad, _, position ->
            item.userFriendList?.get(position)?.apply {
                isSelected = !isSelected
                EventBus.getDefault().post(this)
                ad.notifyDataSetChanged()

            }
        }
        rv.adapter = adapter


    }
}
