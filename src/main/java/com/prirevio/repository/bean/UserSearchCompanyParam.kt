package com.prirevio.repository.bean

/**
 * Body of the company user search: the key word and the company (server) it searches in.
 */
data class UserSearchCompanyParam(
    var keyWord: String = "",
    var serverId: String = ""
)
