/*
 * Receives the bound position of a tapped deletion-mode row.
 */
package com.prirevio.im.chatsetting.adapter

interface OnChatPeopleSelectObserver {
    fun onSelected(position: Int);
}
