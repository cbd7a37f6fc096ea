/*
 * Pairs department and user lists, which default to empty but also accept null.
 */
package com.prirevio.repository.bean

data class OrganizationBean(
    var organList: List<OrganBean>? = emptyList(),
    var userList: List<OrgUserBean>? = emptyList()
)
