/*
 * The address book presenter uses this callback to hand the fetched organization list to its view.
 */
package com.prirevio.hy.app.main.main.addressbook

import com.cg.baseproject.base.BaseView
import com.prirevio.repository.bean.OrganUser

interface IAddressBookView : BaseView {
    fun queryFriendListSuccess(list: List<OrganUser>?)
}
