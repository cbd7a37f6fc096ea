/*
 * Holder for the add cell. Any tap calls onOperation(1) with no bound data, and the tap is ignored
 * when there is no observer.
 */
package com.prirevio.im.chatsetting.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.onClick

class PeopleAddVH(itemView: View, private val operateObserver: OnChatPeopleOperateObserver?) : RecyclerView.ViewHolder(itemView) {
  init {
      itemView.onClick {
          operateObserver?.onOperation(1)
      }
  }

}
