/*
 * Links a user account and name to a group account.
 */
package com.prirevio.repository.bean

data class ChatAndUsers(
    var groupAccount: String = "",
    var id: Int = 0,
    var userAccount: String = "",
    var userName: String = ""
)
