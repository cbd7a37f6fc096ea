/*
 * Pairs an optional organization or user with a required viewType.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

data class OrganUser(
    var organBean: OrganBean? = null,
    var userBean: UserBean? = null,
    var viewType: Int
)
