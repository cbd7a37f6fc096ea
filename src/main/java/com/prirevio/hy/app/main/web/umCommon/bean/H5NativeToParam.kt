/*
 * Wraps a single nullable routeUrl string, which defaults to null.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class H5NativeToParam(
    var routeUrl: String? = null,
)
