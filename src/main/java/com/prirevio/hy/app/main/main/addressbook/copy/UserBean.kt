/*
 * Mutable holder of six non-null strings describing one user.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

data class UserBean(
    var imAccountId: String,
    var position: String,
    var userFirstWord: String,
    var userHeadUrl: String,
    var userName: String,
    var userUuid: String
)
