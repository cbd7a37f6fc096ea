/*
 * Caches the avatar, name and company views of one user row, each found once in the constructor.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevio.hy.R
import com.prirevio.hy.wigget.RoundImageView

class ImUserVH (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts null; nothing in this holder assigns it.
     */
    var position:Int? = null
    var mUserAvatar: RoundImageView
    var mUserName: TextView
    var mUserCompany: TextView
    init {
        mUserAvatar = itemView.findViewById(R.id.item_address_list_user_avatar)
        mUserName = itemView.findViewById(R.id.item_address_list_user_name)
        mUserCompany = itemView.findViewById(R.id.item_address_list_user_company)
    }
}
