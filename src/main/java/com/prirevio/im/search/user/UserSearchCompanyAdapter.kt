/*
 * Binds each company user from the search results into an item_contacts_user row, setting the name
 * and loading the avatar through GlideUtil.
 */
package com.prirevio.im.search.user

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.UserSearchCompanyBean

/**
 * Company users found by the search: avatar and name.
 */
class UserSearchCompanyAdapter(data: MutableList<UserSearchCompanyBean>) :
    BaseQuickAdapter<UserSearchCompanyBean, BaseViewHolder>(R.layout.item_contacts_user, data) {
    /**
     * Runs each time a row is bound, so both views are set again for every item and nothing from a
     * reused row is left behind.
     */
    override fun convert(holder: BaseViewHolder, item: UserSearchCompanyBean) {
        holder.setText(R.id.tv_name, item.userName)
        GlideUtil.loadHead(context, item.avatar, holder.getView<ImageView>(R.id.iv_head), true)
    }
}
