/*
 * Single-user lookup request; Gson serializes userId under the key userUuid.
 */
package com.prirevio.repository.bean

import com.google.gson.annotations.SerializedName

data class QueryOrganUserInfoParam (
    var phone: String? = null,
    var acctId: String? = null,
    @SerializedName("userUuid")
    var userId: String = ""
)
