/*
 * Paging information whose number, size and total all arrive as nullable strings.
 */
package com.prirevio.repository.bean

data class Page(
    var pageNum: String? = null,
    var pageSize: String? = null,
    var total: String? = null

)
