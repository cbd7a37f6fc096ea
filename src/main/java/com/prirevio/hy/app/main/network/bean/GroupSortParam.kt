/*
 * Request body carrying a list of group codes for sorting.
 */
package com.prirevio.hy.app.main.network.bean

data class GroupSortParam(
    var codeList: List<String>? = null,
)
