/*
 * Pairs a group chat account with a people list; both must be supplied.
 */
package com.prirevio.repository.bean

data class TeamAddUserParams(
    var groupChatAccount: String,
    var groupChatPeopleList: List<String>
)
