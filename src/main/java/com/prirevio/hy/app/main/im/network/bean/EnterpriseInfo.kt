/*
 * Payload of queryEnterpriseInfo, where every field is nullable and defaults to null.
 */
package com.prirevio.hy.app.main.im.network.bean

data class EnterpriseInfo(
    var enterpriseName:String? = null,
    var enterpriseQrCodeUrl:String? = null,
    var enterpriseUuid:String? = null,
    var enterpriseLogoImg:String? = null,
)
