/*
 * Caches the icon and name views of the "my groups" row, found once in the constructor; position
 * starts null and nothing here sets it.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevio.hy.R

/**
 * 我的群组
 * */
class GroupVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var position:Int?  = null
    var mMyGroupImage: ImageView
    var mMyGroupName: TextView
    init {
        mMyGroupImage = itemView.findViewById(R.id.item_address_list_my_group_image)
        mMyGroupName = itemView.findViewById(R.id.item_address_list_my_group_name)
    }
}
