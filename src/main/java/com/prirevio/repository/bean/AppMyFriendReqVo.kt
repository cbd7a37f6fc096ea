package com.prirevio.repository.bean

/**
 * Describe：个人用户用户列表
 */
data class AppMyFriendReqVo(
    var busUserUuid: String = "",
    var imAccId: String = "",
    var userFirstWord: String = "",
    var userId: Int = 0,
    var userName: String = "",
    var userPhotoUrl: String = "",
    var isSelected: Boolean = false,
)
