/*
 * Wraps an optional H5Location, null by default, as a location result.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class getLocationReturn(
    var location: H5Location? = null
)
