/*
 * Update-check request whose appCode and systemCode come prefilled, leaving currentVersion to be
 * set.
 */
package com.prirevio.hy.app.main.network.bean

data class CheckUpdateParam(
    var appCode: String? = "yky",
    var currentVersion: String? = null,
    var systemCode: Int? = 1042011,
)
