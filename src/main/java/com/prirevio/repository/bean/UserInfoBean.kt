package com.prirevio.repository.bean

/**
 * A friend's profile as porgan/a/get/enterprise/query_friend_info answers it.
 */
data class UserInfoBean(
    var userUuid: String? = null,
    var userName: String? = null,
    var userPhone: String? = null,
    var userLogo: String? = null,
    var imAccountId: String? = null
)
