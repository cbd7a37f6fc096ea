/*
 * Wraps the NIM TeamService for team lookups and notification muting, and every method delegates
 * to a single service instance fetched once when the object is first used. The query methods
 * return their results directly, while muteTeam and queryTeam deliver theirs through the caller's
 * callback.
 */
package com.prirevio.im.utils.nim

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team

object NimTeamUtil {

    private val teamService = NIMClient.getService(TeamService::class.java)

    @JvmStatic
    fun muteTeam(teamId: String, teamMessageNotifyTypeEnum: TeamMessageNotifyTypeEnum, callback: RequestCallback<Void>) {
        teamService.muteTeam(teamId, teamMessageNotifyTypeEnum).setCallback(callback)
    }

    @JvmStatic
    fun isNeedMessageNotify(teamId: String): Boolean {
        // If queryTeamBlock finds no team it returns null, and null is not Mute, so an unknown
        // team counts as needing notification.
        return teamService.queryTeamBlock(teamId)?.messageNotifyType != TeamMessageNotifyTypeEnum.Mute
    }

    @JvmStatic
    fun queryTeamBlock(teamId: String): Team? {
        return teamService.queryTeamBlock(teamId)
    }

    @JvmStatic
    fun queryTeam(teamId: String, callback: RequestCallback<Team>) {
        teamService.searchTeam(teamId).setCallback(callback)
    }

    @JvmStatic
    fun queryTeamListBlock(): MutableList<Team>? {
        return teamService.queryTeamListBlock()
    }
}
