/*
 * Pairs an isAllAccept flag, false by default, with nullable read-only authCodes.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class PermissionData(
    var isAllAccept: Boolean = false,
    var authCodes: List<Int>? = null,
)
