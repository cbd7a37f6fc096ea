/*
 * Pairs a group name with the users listed under that group.
 */
package com.prirevio.hy.app.main.im.network.bean

data class OrganUser(var groupName: String? = null,
                     var groupChildren: List<User>? = null)
