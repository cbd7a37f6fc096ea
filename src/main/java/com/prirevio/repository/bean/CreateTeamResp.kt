/*
 * Gson reads the JSON key tid into teamId, which stays null when absent.
 */
package com.prirevio.repository.bean

import com.google.gson.annotations.SerializedName

data class CreateTeamResp(
    @SerializedName("tid")
    var teamId: String? = null

)
