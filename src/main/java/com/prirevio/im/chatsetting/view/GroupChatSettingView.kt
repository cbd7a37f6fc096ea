/*
 * Callbacks for the group settings screen. They deliver group details and the full member list,
 * and report leaving the group.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo

interface GroupChatSettingView : MvpBaseView{

    /**
     * 群组详情回调
     */
    fun onGroupInfoResult(result: GroupInfo)

    /**
     * 群组成员回调
     */
    fun onAllGroupPeople(result: List<ChatPeople>)

    /**
     * 退出群聊回调
     * @param isDeleteRecord 默认为true
     */
    fun onExitGroupChat(isDeleteRecord: Boolean = true)
}
