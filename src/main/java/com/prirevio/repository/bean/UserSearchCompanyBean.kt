package com.prirevio.repository.bean

/**
 * One user found by the company user search.
 */
data class UserSearchCompanyBean(
    var phone: String = "",
    var userName: String = "",
    var avatar: String? = null,
    var userId: String? = null,
    var acctId: String? = null
)
