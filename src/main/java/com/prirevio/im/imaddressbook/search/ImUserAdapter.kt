/*
 * Renders one row per UserFriendBean, showing its fistWord as a heading and a nested list of that
 * group's users through ImUserChildAdapter. Tapping a nested user opens UserDetailActivity for
 * that user's busUserUuid.
 */
package com.prirevio.im.imaddressbook.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.UserFriendBean

class ImUserAdapter(data: MutableList<UserFriendBean>?) : BaseQuickAdapter<UserFriendBean, BaseViewHolder>(R.layout.item_im_user,
        data) {
    override fun convert(holder: BaseViewHolder, item: UserFriendBean) {
        holder.setText(R.id.tv_name,item.fistWord)
        val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
        // A new layout manager and child adapter are set on every bind, so a recycled holder never
        // keeps the previous group's users.
        recyclerview.layoutManager = LinearLayoutManager(context)
        val imUserChildAdapter = ImUserChildAdapter(item.userFriendList?.toMutableList())
        // childPosition indexes item.userFriendList, the same list the child adapter was built
        // from, so positions line up with the rows shown.
        imUserChildAdapter.setOnItemClickListener{ adapter, view, childPosition ->
            UserDetailActivity.start(imUserChildAdapter.context,userId = item.userFriendList!![childPosition].busUserUuid )
        }
        recyclerview.adapter = imUserChildAdapter
    }
}
