/*
 * Named group of users; both name and children stay null when absent.
 */
package com.prirevio.repository.bean

data class OrganUser (
    var groupName: String? = null,
    var groupChildren: List<com.prirevio.repository.bean.User>? = null,
)
