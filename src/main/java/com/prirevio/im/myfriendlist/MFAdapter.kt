/*
 * Adapter that renders each MFEntity.ListBean as an item_my_friend_list row with an avatar and a
 * user name.
 */
package com.prirevio.im.myfriendlist

import android.content.Context
import android.widget.ImageView
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.MFEntity
import com.prirevio.widght.refresh.BaseRVAdapter

class MFAdapter(context: Context, datas: MutableList<MFEntity.ListBean>?) :
    BaseRVAdapter<MFEntity.ListBean>(context, datas) {

    override fun getLayoutId(): Int {
        return R.layout.item_my_friend_list
    }

    override fun bindData(holder: BaseViewHolder, data: MFEntity.ListBean?, position: Int) {

        // A null item passes a null icon and a null name to the helpers rather than skipping the
        // bind.
        GlideUtil.loadHead(mContext, data?.icon, holder.getView<ImageView>(R.id.nivHead), true)
        holder.setText(R.id.tvName, data?.userName)

    }
}
