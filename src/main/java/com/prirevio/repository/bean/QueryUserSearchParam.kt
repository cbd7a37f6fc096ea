/*
 * Carries a single search name for a user query, empty by default.
 */
package com.prirevio.repository.bean

data class QueryUserSearchParam(
    var searchName: String = ""
)
