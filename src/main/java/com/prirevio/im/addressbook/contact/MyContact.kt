/*
 * Wraps a User as an IContact for the UIKit contact list, turning a null IM account id or user
 * name into an empty string.
 */
package com.prirevio.im.addressbook.contact

import com.netease.nim.uikit.business.contact.core.model.IContact
import com.prirevio.repository.bean.User

data class MyContact(val user: User): IContact {

    override fun getContactId(): String {
        return user.imAccountId ?:""
    }

    override fun getDisplayName(): String {
        return user.userName?:""
    }

    override fun getContactType(): Int {
        return 1
    }
}
