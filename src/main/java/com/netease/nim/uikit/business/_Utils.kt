/*
 * Decides whether a recent conversation should raise message notifications, and resolves its
 * display title. One-to-one sessions use the friend service's per-account setting. Team and
 * super-team sessions use the team's notify type. All other session types always notify.
 */
package com.netease.nim.uikit.business

import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team

fun queryRecentContactIsNeedMessageNotify(recentContact: RecentContact): Boolean {
    val contactId = recentContact.contactId
    return when (recentContact.sessionType) {
        SessionTypeEnum.P2P -> {
            isFriendNeedMessageNotify(contactId)
        }
        SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> isTeamNeedMessageNotify(contactId)
        SessionTypeEnum.Ysf, SessionTypeEnum.System, SessionTypeEnum.ChatRoom,
        SessionTypeEnum.None,
        SessionTypeEnum.QChat,
        -> true
    }
}

fun isFriendNeedMessageNotify(imAccount: String): Boolean {
    return NIMSDK.getFriendService().isNeedMessageNotify(imAccount)
}

fun isTeamNeedMessageNotify(teamId: String): Boolean {
    // The team lookup runs synchronously, and an unknown team id is treated as unmuted.
    val team: Team = NIMSDK.getTeamService().queryTeamBlock(teamId) ?: return true
    // Any notify type other than Mute counts as notifying.
    return team.messageNotifyType != TeamMessageNotifyTypeEnum.Mute
}

fun getUserTitleNameByRecentContact(recentContact: RecentContact): String? {
    return UserInfoHelper.getUserTitleName(recentContact.contactId, recentContact.sessionType)
}
