/*
 * Gson parameter holding one search value, sent under the JSON key "search".
 */
package com.prirevio.repository.bean

import com.google.gson.annotations.SerializedName

data class MGListParam (
    @SerializedName(value="search")
    var searchValue:String? = null
){
}
