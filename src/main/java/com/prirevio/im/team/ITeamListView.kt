/*
 * Receives team rows for the list screen; the list may be null.
 */
package com.prirevio.im.team

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.ChatListBean

interface ITeamListView : MvpBaseView {
    fun getTeamListSuccess(data: MutableList<ChatListBean>?)
}
