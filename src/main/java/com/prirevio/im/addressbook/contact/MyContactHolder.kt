/*
 * Binds one MyContact row in the UIKit contact list. inflate builds the row view and caches its
 * avatar, name and divider views in the lateinit fields. refresh then fills those views for each
 * position. Because the fields are set only in inflate, refresh must not run before inflate on the
 * same holder.
 */
package com.prirevio.im.addressbook.contact

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hl.uikit.UIKitDividerView
import com.hl.uikit.gone
import com.hl.uikit.visible
import com.hl.utils.GlideUtil
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.item.ContactItem
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.prirevio.im.R

class MyContactHolder : AbsContactViewHolder<ContactItem>() {
     protected lateinit var head: ImageView
     protected lateinit var name: TextView
     protected lateinit var divider: UIKitDividerView


    override fun refresh(adapter: ContactDataAdapter, position: Int, item: ContactItem) {
        // If the item holds some other kind of contact, this is null, so the name is set to null
        // and the avatar is cleared.
        val contact = item.contact as? MyContact
        val headUrl = contact?.user?.userHeadUrl
        // Clearing the drawable when there is no URL makes the row show no avatar instead of one
        // set earlier.
        if (headUrl != null) GlideUtil.load(context,headUrl,head) else head.setImageDrawable(null)
        name.text= contact?.displayName
        // The divider is shown only when the next row is also a contact
        if (position + 1 < adapter.count) {
            val item2 = adapter.getItem(position + 1)
            if (item2 !is MyContactItem) {
                 divider.gone()
            } else {
                 divider.visible()
            }
        } else {
            divider.gone()
        }

    }

    override fun inflate(inflater: LayoutInflater, item: AbsContactItem?): View {
        val view: View = inflater.inflate(R.layout.prirevio_im_contacts_item,null)
        head = view.findViewById(R.id.contacts_item_head)
        name= view.findViewById(R.id.contacts_item_name)
        divider= view.findViewById(R.id.divider)
        val contact = (item as? MyContactItem)?.contact?.user
        return view
    }
}
