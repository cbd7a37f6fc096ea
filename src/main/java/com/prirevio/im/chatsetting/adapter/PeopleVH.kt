/*
 * Holder for a member cell showing avatar, name and leader badge. A tap passes the bound position
 * and member to onPeopleClick.
 */
package com.prirevio.im.chatsetting.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.onClick
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.ChatPeople

class PeopleVH(itemView: View, private val operateObserver: OnChatPeopleOperateObserver?) : RecyclerView.ViewHolder(itemView) {
    var mPeopleAvatar: RoundImageView? = itemView.findViewById(R.id.adapter_chat_setting_people_avatar)
    var mGroupLeader: ImageView? = itemView.findViewById(R.id.adapter_chat_setting_group_leader)
    var mPeopleName: TextView? = itemView.findViewById(R.id.adapter_chat_setting_people_name)
    /**
     * Set on bind, and taps before the first bind are ignored.
     */
    var position: Int? = null
    /**
     * Assigned together with position in onBindViewHolder, so the click handler reads it only
     * after binding.
     */
    lateinit var chatPeople: ChatPeople

    init {
        itemView.onClick {
            if (position != null) {
                operateObserver?.onPeopleClick(position!!, chatPeople)
            }
        }
    }

}
