/*
 * Carries the presenter's reply: organizations and users, either list possibly null.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

data class AddressListOrgan(
    var organList: List<OrganBean>? = null,
    var userList: List<UserBean>? = null
)
