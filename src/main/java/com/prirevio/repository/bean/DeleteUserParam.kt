/*
 * Wraps a single contactUserId, which defaults to an empty string.
 */
package com.prirevio.repository.bean

data class DeleteUserParam(
    var contactUserId: String = ""
)
