/*
 * Request body carrying a list of app identifiers for sorting.
 */
package com.prirevio.hy.app.main.network.bean

data class AppSortParam(
    var appList: List<String>? = null,
)
