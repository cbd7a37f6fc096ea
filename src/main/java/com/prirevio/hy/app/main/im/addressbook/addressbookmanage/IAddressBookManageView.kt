/*
 * Callbacks through which the presenter hands the organisation node and its user list to the
 * screen.
 */
package com.prirevio.hy.app.main.im.addressbook.addressbookmanage

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.User

interface IAddressBookManageView :MvpBaseView{
    /**
     * Empty default bodies let an implementer override only the callbacks it uses.
     */
    fun queryAddressBookOrganSuccess(addressBookOrgan: AddressBookOrgan){}
    fun queryOrganUserSuccess(organUserList: List<User>?){}
}
