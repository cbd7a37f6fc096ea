/*
 * View callbacks for organization and member query results, with empty defaults so an implementer
 * overrides only what it uses.
 */
package com.prirevio.im.addressbook.organization

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.User

interface IOrganizationView : MvpBaseView {
    fun queryAddressBookOrganSuccess(addressBookOrgan:AddressBookOrgan) {

    }
    fun queryOrganUserSuccess(organUserList:List<User>?) {

    }
}
