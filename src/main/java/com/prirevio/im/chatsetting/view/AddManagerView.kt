/*
 * Declares the two callbacks through which group details and a list of group members are delivered
 * to the implementing screen.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo

interface AddManagerView : MvpBaseView{

    /**
     * 群组详情回调
     */
    fun onGroupInfoResult(result: GroupInfo)

    /**
     * 群成员数据回调
     */
    fun onGroupManger(result: List<ChatPeople>)
}
