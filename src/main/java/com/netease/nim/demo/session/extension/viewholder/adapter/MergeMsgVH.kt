/*
 * Holds the text view of a merged-message row, looked up once when the holder is created so that
 * binds don't search the view again.
 */
package com.netease.nim.demo.session.extension.viewholder.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.demo.R

class MergeMsgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var content: TextView? = null
    var position: Int? = null

    init {
        content = itemView.findViewById<TextView>(R.id.merge_msg_item_content)
    }
}
