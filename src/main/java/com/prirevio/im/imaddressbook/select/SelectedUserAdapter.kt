/*
 * Shows each selected UserFriend as an item_selected_user row by loading its userPhotoUrl into
 * iv_logo through GlideUtil. The adapter keeps the mutable list it is given, so changes to it show
 * after a refresh.
 */
package com.prirevio.im.imaddressbook.select

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.UserFriend

class SelectedUserAdapter(data: MutableList<UserFriend>) :
    BaseQuickAdapter<UserFriend, BaseViewHolder>(R.layout.item_selected_user,data) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView<ImageView>(R.id.iv_logo), true)
    }
}
