/*
 * Callback through which the delete-member screen receives loaded team details as a TeamInfoBean.
 */
package com.prirevio.im.imaddressbook.delete

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.TeamInfoBean

interface IImDeleteUserView : MvpBaseView {
    fun getTeamInfoSuccess(data: TeamInfoBean)
}
