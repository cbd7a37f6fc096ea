/*
 * Only imAccountIdList has no default, and Gson writes joinMode under the key joinmode.
 */
package com.prirevio.repository.bean

import com.google.gson.annotations.SerializedName

data class CreateTeamParam(
    var groupName: String? = null,
    var imAccountIdList: List<String>,
    var magree: String? = null,
    @SerializedName("joinmode")
    var joinMode: String? = null,

    )
