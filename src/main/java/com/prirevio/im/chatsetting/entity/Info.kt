/*
 * Holds group settings as nullable fields, mostly strings; only adminAuditFlag is an Int, which
 * GroupInfo compares with 1.
 */
package com.prirevio.im.chatsetting.entity

data class Info(
    var imGroupName: String? = null,
    var teamId: String? = null,
    var announcement: String? = null,
    var joinMode: String? = null,
    var imGroupChatImage: String? = null,
    var joinFlag: String? = null,
    var muteFlag: String? = null,
    var newMemberHistoryFlag: String? = null,
    var adminAuditFlag: Int? = null
)
