/*
 * Caches the icon and name views of the external contacts row, looked up once when the holder is
 * created.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevio.hy.R

/**
 * 外部联系人
 * */
class ExternalContactsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts null and is not set by this holder.
     */
    var position:Int?  = null
    var mExternalContactsImage: ImageView
    var mExternalContactsName: TextView
    init {
        mExternalContactsImage = itemView.findViewById(R.id.item_address_list_external_contacts_image)
        mExternalContactsName = itemView.findViewById(R.id.item_address_list_external_contacts_name)
    }
}
