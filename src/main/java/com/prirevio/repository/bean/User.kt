/*
 * Holds a listed user's profile and selection flag, and reads team-creation state from the shared
 * TeamUtils user list.
 */
package com.prirevio.repository.bean

import com.prirevio.im.team.TeamUtils

data class User(
    var position: String? = null,
    var userHeadUrl: String? = null,
    var userName: String? = null,
    var userUuid: String? = null,
    var imAccountId: String? = null,
    var userFirstWord: String? = null,
    var isSelect: Boolean = false
) {
    /**
     * Takes the first entry whose imId equals imAccountId; when nothing matches, the result is
     * false.
     */
    val isCreateTeamChecked: Boolean
        get() = TeamUtils.getUserList().firstOrNull { it.imId == imAccountId }?.isChecked
            ?: false

    val isInCreateTeamUser: Boolean
        get() = TeamUtils.getUserList().firstOrNull { it.imId == imAccountId }?.isInGroup
            ?: false
}
