/*
 * Paging request defaulting to ten items per page, starting at page 0.
 */
package com.prirevio.repository.bean

data class PageParam(
    var pageSize: Int = 10,
    var pageNum: Int =0 ,
)
