/*
 * Binds each CompanyOrgBean into an item_company_org row, showing its orgName as text beside a
 * fixed organisation icon.
 */
package com.prirevio.im.company

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevio.im.R
import com.prirevio.repository.bean.CompanyOrgBean

/**
 * One row per sub-organisation of a company level.
 */
class CompanyOrgAdapter(data: MutableList<CompanyOrgBean>) :
    BaseQuickAdapter<CompanyOrgBean, BaseViewHolder>(R.layout.item_company_org, data) {
    override fun convert(holder: BaseViewHolder, item: CompanyOrgBean) {
        holder.setText(R.id.tv_name, item.orgName)
        // The icon never depends on the item, so only orgName tells rows apart.
        holder.setImageResource(R.id.iv_logo, R.drawable.icon_organization)
    }
}
