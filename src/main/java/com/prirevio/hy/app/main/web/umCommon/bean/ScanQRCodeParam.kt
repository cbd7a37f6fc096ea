/*
 * Holds a nullable qrCodeType string, which is null by default.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class ScanQRCodeParam(
    var qrCodeType: String? = null,
)
