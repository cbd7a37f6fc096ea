/*
 * Holder for a selectable member row in delete mode. A tap reports the row's last bound position
 * to the select observer and does nothing before the first bind sets that position.
 */
package com.prirevio.im.chatsetting.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.onClick
import com.prirevio.im.R

class DeleteMemberVH(itemView: View, private val selectObserver: OnChatPeopleSelectObserver?) : RecyclerView.ViewHolder(itemView) {
    var selectImage: ImageView? = itemView.findViewById(R.id.adapter_chat_setting_delete_member_select)
    var mPeopleAvatar: RoundImageView? = itemView.findViewById(R.id.adapter_chat_setting_delete_member_avatar)
    var mPeopleName: TextView? = itemView.findViewById(R.id.adapter_chat_setting_delete_member_name)
    /**
     * Null until onBindViewHolder sets it.
     */
    var position: Int? = null

    init {
        itemView.onClick {
            if (position != null) {
                selectObserver?.onSelected(position!!)
            }
        }
    }
}
