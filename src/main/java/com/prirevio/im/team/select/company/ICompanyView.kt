/*
 * View contract through which CompanyPresenter hands a loaded company detail back to its screen.
 */
package com.prirevio.im.team.select.company

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.CompanyDetailBean

interface ICompanyView : MvpBaseView {
    fun getCompanyDetailSuccess(data: CompanyDetailBean)
}
