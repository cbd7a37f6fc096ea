/*
 * Department entry with a numeric id and its user count held as text.
 */
package com.prirevio.repository.bean

data class OrganBean (
    var organId: Int = 0,
    var organName: String = "",
    var organUuid: String = "",
    var userCount: String = ""
)
