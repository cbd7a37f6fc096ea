/*
 * Callbacks through which the company view receives enterprise info or an enterprise QR code after
 * a successful query.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo
import com.prirevio.hy.app.main.im.network.bean.EnterpriseQr

interface IMyCompanyView : MvpBaseView {
    fun queryEnterpriseInfoSuccess(enterpriseQr: EnterpriseInfo)
    fun queryEnterpriseQrSuccess(enterpriseQr: EnterpriseQr)
}
