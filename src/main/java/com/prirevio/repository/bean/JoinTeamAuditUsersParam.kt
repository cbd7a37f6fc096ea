/*
 * Query input pairing a required groupId and imAccountId with an optional Page.
 */
package com.prirevio.repository.bean

data class JoinTeamAuditUsersParam(
    var groupId: String,
    var imAccountId: String,
    var page: Page? = null
)
