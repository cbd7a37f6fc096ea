/*
 * Member-cell callbacks; onOperation receives 1 from add, 0 from remove.
 */
package com.prirevio.im.chatsetting.adapter

import com.prirevio.im.chatsetting.entity.ChatPeople

interface OnChatPeopleOperateObserver {
    fun onOperation(action: Int)
    fun onPeopleClick(position: Int, chatPeople: ChatPeople)
}
