/*
 * View callbacks for contact selection results; both default to empty bodies, so implementers
 * override only those they need.
 */
package com.prirevio.im.select

import com.hl.arch.mvp.MvpBaseView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.repository.bean.OrganUser

interface ISelectContactView : MvpBaseView {

    /** 最近会话查询结果 */
    fun queryRecentContactsResult(recentContacts: List<RecentContact>?) {}

    /** 群成员查询结果 */
    fun getAllGroupMember2(allGroupMembers: List<OrganUser>) {}
}
