/*
 * Adapts the UIKit ContactsFragment so that MyContactHolder draws each row and the data comes from
 * a fixed list. MyContactDataProvider returns that same list for every query, including a null
 * one, so search text never filters it. The typed setDataProvider passes the provider to the base
 * fragment.
 */
package com.prirevio.im.addressbook.contact

import com.netease.nim.uikit.business.contact.ContactsFragment
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider
import com.netease.nim.uikit.business.contact.core.query.TextQuery
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder

class MyContactsFragment : ContactsFragment() {

    override fun getContactHolder(): Class<out AbsContactViewHolder<out AbsContactItem>> {
       return MyContactHolder::class.java
    }

    fun setDataProvider(dataProvider: MyContactDataProvider) {
        super.setDataProvider(dataProvider as IContactDataProvider)
    }

    class MyContactDataProvider(val myContactItemList: List<MyContactItem>) :
        IContactDataProvider {
        override fun provide(textQuery: TextQuery?): List<MyContactItem> {
            return myContactItemList
        }
    }
}
