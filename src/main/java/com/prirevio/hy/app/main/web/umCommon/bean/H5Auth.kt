/*
 * Holds a nullable, mutable list of integer authCodes, null by default.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class H5Auth(
    var authCodes: MutableList<Int>? = null
)
