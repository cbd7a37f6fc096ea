/*
 * Pairs a group id with IM account ids; both default to null.
 */
package com.prirevio.repository.bean

data class InviteParam(
    var groupId: String? = null,
    var imAccountIdList: List<String>? = null
)
