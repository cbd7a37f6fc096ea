/*
 * Payload of getEnterpriseQr, whose three fields are nullable and default to null.
 */
package com.prirevio.hy.app.main.im.network.bean

data class EnterpriseQr(
    var qrCodeImageId:String? = null,
    var qrHttPath:String? = null,
    var qrUuid:String? = null,
)
