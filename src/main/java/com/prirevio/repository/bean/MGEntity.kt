/*
 * Serializable group record whose fields all default to null.
 */
package com.prirevio.repository.bean

import java.io.Serializable

data class MGEntity(
    var groupId: String? = null,
    @JvmField var groupName: String? = null,
    var memberCount: String? = null,
    @JvmField var icon: String? = null,
    @JvmField var teamId: String? = null
) : Serializable{
}
