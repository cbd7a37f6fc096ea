/*
 * Turns the team-creation screen into an invite screen for an existing group. The group id arrives
 * as a fragment argument, and the finished selection is cut down to newly added users and sent to
 * the presenter as an invite. Either outcome closes the host activity, and a successful invite
 * also posts a member-refresh event first.
 */
package com.prirevio.im.team.create

import android.os.Bundle
import android.view.View

import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.team.TeamUserBean
import com.prirevio.repository.bean.InviteParam

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class InviteTeamFragment : CreateTeamFragment() {

    private var sessionId: String? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // sessionId stays null if the fragment was opened without a GROUP_SESSION_ID argument, and
        // that null is then sent as groupId.
        sessionId = arguments?.getString(GROUP_SESSION_ID)
    }

    override fun InvitePendingReview(msg: String) {
        showToast(msg)
        requireActivity().finish()
    }


    override fun onInviteSuccess() {
        EventBus.getDefault().post(EventMsg<Any>(EventBusTag.REFRESH_GROUP_MEMBER))
        requireActivity().finish()
    }

    override fun doCompleteCreate(createTeamUsers: List<TeamUserBean>) {
        val needInviteUserList: MutableList<TeamUserBean> = ArrayList()
        val imAccountIdList = ArrayList<String>()
        // minus drops every selected entry equal to one in currentTeamUserList, so users already
        // in the group are not invited again; if nothing remains, an empty id list is still sent.
        needInviteUserList.addAll(createTeamUsers.minus(currentTeamUserList.toSet()))
        needInviteUserList.forEach { item ->
            imAccountIdList.add(item.imId)
        }
        presenter?.inviteToTeam(InviteParam().apply {
            groupId = sessionId
            this.imAccountIdList = imAccountIdList
        })
    }

    companion object {
        const val GROUP_SESSION_ID = "GROUP_SESSION_ID"
    }
}
