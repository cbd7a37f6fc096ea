/*
 * Holds a MyContact as item type 1, and JvmName keeps its getter separate from ContactItem's
 * getContact.
 */
package com.prirevio.im.addressbook.contact

import com.netease.nim.uikit.business.contact.core.item.ContactItem

data class MyContactItem(@get:JvmName("getContact_2") val contact: MyContact): ContactItem(contact,1) {

}
