/*
 * Receives company statistics and the pending-audit user count from CompanyManagePresenter, always
 * as non-null values.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo

interface ICompanyManageView : MvpBaseView {

    fun getCompanyStatisticsInfo(companyStatisticsInfo: CompanyStatisticsInfo)

    fun getPendingAuditUserCounterSuccess(count: Int)
}
