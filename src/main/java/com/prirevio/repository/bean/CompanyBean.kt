package com.prirevio.repository.bean

/**
 * One company (server window) the user belongs to: id, name and logo.
 */
data class CompanyBean(
    var windowsId: String = "",
    var windowsName: String = "",
    var serverIcon: String? = null
)
