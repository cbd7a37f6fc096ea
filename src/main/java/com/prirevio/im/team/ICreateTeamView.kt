/*
 * View callbacks for team creation; the friend-list result has an empty default body.
 */
package com.prirevio.im.team

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.OrganUser

interface ICreateTeamView : MvpBaseView {
    fun createTeamSuccess(teamId: String)
    fun onInviteSuccess()
    fun queryFriendListSuccess(organUser: MutableList<OrganUser>) {}
}
