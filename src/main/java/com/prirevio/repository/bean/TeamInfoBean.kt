/*
 * Bundles a group's id, account, name and an optional friend list.
 */
package com.prirevio.repository.bean

data class TeamInfoBean(
    var appMyFriendReqVos: List<AppMyFriendReqVo>? = emptyList(),
    var groupId: Int = 0,
    var imGroupAccount: String = "",
    var imGroupChatDescription: Any = Any(),
    var imGroupChatImageId: Any = Any(),
    var imGroupChatImageUrl: Any = Any(),
    var imGroupChatName: String = ""
)
