package com.prirevio.repository.bean

/**
 * One group chat of the team list; groupChatAccount is the NIM team id.
 */
data class ChatListBean(
    var groupChatAccount: String = "",
    var groupChatName: String = "",
    var groupChatDescription: String? = null
)
