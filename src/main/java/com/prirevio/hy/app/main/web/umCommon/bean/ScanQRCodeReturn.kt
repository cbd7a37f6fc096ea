/*
 * Holds a nullable qrContent string, which is null by default.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class ScanQRCodeReturn(
    var qrContent: String? = null,
)
