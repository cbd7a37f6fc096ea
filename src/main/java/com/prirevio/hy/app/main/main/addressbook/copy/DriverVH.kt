/*
 * Caches the single driver text view of one fleet row, looked up once at creation; position starts
 * null.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevio.hy.R

/**
 * 我的车队
 * */
class DriverVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var position:Int?  = null
    var mDriver: TextView
    init {
        mDriver = itemView.findViewById(R.id.item_address_list_driver)
    }
}
