/*
 * Binds each CompanyUserBean to an item_company_org row, showing the user name and loading the
 * avatar into the logo image through GlideUtil.
 */
package com.prirevio.im.company

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.CompanyUserBean

class CompanyUserAdapter(data: MutableList<CompanyUserBean>) :
    BaseQuickAdapter<CompanyUserBean, BaseViewHolder>(
        R.layout.item_company_org,
        data
    ) {
    /**
     * Runs for every bound row, so both views are set each time, overwriting values left from a
     * recycled row.
     */
    override fun convert(helper: BaseViewHolder, item: CompanyUserBean) {
        helper.setText(R.id.tv_name, item.userName)
        GlideUtil.loadHead(context, item.avatar, helper.getView<ImageView>(R.id.iv_logo), true)
    }

}
