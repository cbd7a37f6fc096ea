/*
 * View contract the presenter calls with the loaded company detail, never null.
 */
package com.prirevio.im.company

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.CompanyDetailBean

interface ICompanyView : MvpBaseView {

    fun getCompanyDetailSuccess(data: CompanyDetailBean)
}
