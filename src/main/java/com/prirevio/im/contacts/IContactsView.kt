/*
 * Callbacks the contacts presenter uses to hand over loaded data; it only calls them with non-null
 * lists.
 */
package com.prirevio.im.contacts

import com.hl.arch.mvp.MvpBaseView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.repository.bean.CompanyBean

interface IContactsView : MvpBaseView {
    fun getCompanyListSuccess(list: List<CompanyBean>)
    fun getImUserSuccess(list: List<RecentContact>)
}
