/*
 * Pairs a nullable fileUrl with a nullable fileName, both null by default.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class H5SaveFile(
    var fileUrl: String? = null,
    var fileName: String? = null,
)
