package com.prirevio.im.chatsetting.entity

data class GroupInfo(
    var self: Self? = null,
    var info: Info? = null
) {
    /**
     * All three checks return false when self or info is null.
     */
    fun isMute() = self?.muteFlag == "1"

    fun isAdminAudit() = info?.adminAuditFlag == 1

    fun isGroupCreator() = self?.role == "1"
}
