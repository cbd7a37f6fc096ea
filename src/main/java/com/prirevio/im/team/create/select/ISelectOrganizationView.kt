/*
 * Presenter callbacks for the organization picker, delivering an organization level or an
 * organization's users; both default to doing nothing.
 */
package com.prirevio.im.team.create.select

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.User

interface ISelectOrganizationView : MvpBaseView {

    /**
     * 查询通讯录组织机构成功
     */
    fun queryAddressBookOrganSuccess(addressBookOrgan: AddressBookOrgan) {}

    /**
     * 查询组织机构用户
     */
    fun queryOrganUserSuccess(organUserList: List<User>) {}

}
