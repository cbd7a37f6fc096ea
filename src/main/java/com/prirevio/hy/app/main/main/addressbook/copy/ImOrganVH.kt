/*
 * Caches the organization name and user count views of one organization row, found once when
 * created; position starts null.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevio.hy.R

class ImOrganVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var position:Int? = null
    var mOrganName: TextView
    var mUserCount: TextView
    init {
        mOrganName = itemView.findViewById(R.id.item_address_list_organ_name)
        mUserCount = itemView.findViewById(R.id.item_address_list_user_count)
    }
}
