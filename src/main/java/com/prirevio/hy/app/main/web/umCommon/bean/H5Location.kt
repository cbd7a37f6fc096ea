/*
 * Carries nullable string lng and lat values plus an integer type defaulting to zero.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class H5Location(
    var lng: String? = null,
    var lat: String? = null,
    var type: Int = 0
)
