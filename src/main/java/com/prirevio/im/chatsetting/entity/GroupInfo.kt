/*
 * Pairs membership and group data, deriving boolean flags; any null part yields false.
 */
package com.prirevio.im.chatsetting.entity

data class GroupInfo(
    var self: Self? = null,
    var info: Info? = null
) {
    val isMute get() = self?.muteFlag == "1"

    val isAdminAudit get() = info?.adminAuditFlag == 1

    val isGroupCreator get() = self?.role == "1"
}
