/*
 * View contract through which the presenter delivers a successful user search result list.
 */
package com.prirevio.im.team.create.search

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.OrganUser

interface IUserSearchForCreateTeamView : MvpBaseView {
    fun queryUserSearchGroupSuccess(organUser: List<OrganUser>)
}
