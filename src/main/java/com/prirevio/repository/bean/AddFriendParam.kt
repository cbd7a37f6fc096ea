package com.prirevio.repository.bean

/**
 * Describe：添加好友时入参
 */
data class AddFriendParam(
    /** 申请账号 */
    var phone: String = "",
    /** 备注 */
    var remark: String = "",
)
