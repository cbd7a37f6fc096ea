/*
 * Pairs a group chat account with a chat name; both must be supplied.
 */
package com.prirevio.repository.bean

data class UpdateTeamNameParams(
    var groupChatAccount: String,
    var groupChatName: String
)
