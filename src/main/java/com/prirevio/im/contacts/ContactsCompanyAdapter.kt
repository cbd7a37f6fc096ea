/*
 * Binds each CompanyBean to an item_contacts_company row. It shows windowsName as text and loads
 * serverIcon through GlideUtil, passing icon_default_server as the default drawable.
 */
package com.prirevio.im.contacts

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.CompanyBean

class ContactsCompanyAdapter(data: MutableList<CompanyBean>) :
    BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.item_contacts_company, data) {
    override fun convert(holder: BaseViewHolder, item: CompanyBean) {
        holder.setText(R.id.tv_name, item.windowsName)
        // The last argument, 4, is passed straight through to GlideUtil.load.
        GlideUtil.load(context, item.serverIcon, holder.getView<ImageView>(R.id.iv_logo), R.drawable.icon_default_server, 4)
    }

}
