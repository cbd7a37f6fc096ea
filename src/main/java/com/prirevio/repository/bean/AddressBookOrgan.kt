/*
 * Groups nested organs and users under one optional business UUID.
 */
package com.prirevio.repository.bean

data class AddressBookOrgan(
    var organList: List<Organ>? = null,
    var orgBusinessUuid: String? = null,
    var userList: List<User>? = null
)
