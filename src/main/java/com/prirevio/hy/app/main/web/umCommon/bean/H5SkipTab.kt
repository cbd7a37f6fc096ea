/*
 * Holds position as a nullable string rather than a number.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class H5SkipTab(
    var position: String? = null,
)
