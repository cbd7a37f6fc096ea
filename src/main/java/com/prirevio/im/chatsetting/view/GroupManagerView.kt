/*
 * Callbacks for the group manager screen. They deliver group details and a member list, and
 * confirm that a group update succeeded.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo

interface GroupManagerView : MvpBaseView{

    /**
     * 群组详情回调
     */
    fun onGroupInfoResult(result: GroupInfo)

    /**
     * 更新群相关信息
     */
    fun onUpdateSuccess()

    /**
     * 群成员数据回调
     */
    fun onGroupManger(result: List<ChatPeople>)
}
