/*
 * Callbacks for editing a group's managers. Every method has an empty default body, so an
 * implementer overrides only the results it needs, and any other callback it receives does
 * nothing.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.repository.bean.OrganUser

interface EditorManagerView : MvpBaseView{

    /**
     * 获取群主副总群主
     */
    fun onGroupManger(mutableList: List<ChatPeople>){}

    /**
     * 编辑管理员成功
     */
    fun onEditorManagerSuccess(){}

    /**
     * 获取公司普通群成员
     */
    fun onOrdinaryGroupMember(result: List<OrganUser>) {}

    /**
     * 获取非临时群的副总群主
     */
    fun onGroupManger2(result: List<OrgUser>) {}

    fun onGroupInfoResult(result: GroupInfo) {}
}
