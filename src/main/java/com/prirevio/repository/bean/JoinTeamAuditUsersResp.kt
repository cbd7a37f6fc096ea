/*
 * Paged result: a possibly null list of JoinTeamAuditUser records plus its Page.
 */
package com.prirevio.repository.bean

data class JoinTeamAuditUsersResp(
    var list: MutableList<JoinTeamAuditUser>? = null,
    var page: Page? = null
)
