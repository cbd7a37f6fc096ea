/*
 * Binds each MFEntity.ListBean to an item_contacts_user row, setting tv_name from userName and
 * loading icon into nivHead through GlideUtil. The data list belongs to the caller, which mutates
 * and refreshes it.
 */
package com.prirevio.im.search.user

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.MFEntity

class UserSearchMFAdapter(data: MutableList<MFEntity.ListBean>) :
    BaseQuickAdapter<MFEntity.ListBean, BaseViewHolder>(R.layout.item_contacts_user, data) {
    override fun convert(helper: BaseViewHolder, item: MFEntity.ListBean) {
        helper.setText(R.id.tv_name, item.userName)
        GlideUtil.loadHead(context, item.icon, helper.getView<ImageView>(R.id.nivHead), true)
    }
}
