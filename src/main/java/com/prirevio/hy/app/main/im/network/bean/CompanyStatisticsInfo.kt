package com.prirevio.hy.app.main.im.network.bean

/**
 * @Description  通讯录首页
 */
data class CompanyStatisticsInfo(
    var adminFlag:Boolean? = null,
    var founderFlag:Boolean? = null,
    var orgOrganNumber:Int? = null,
    var orgUserNumber:String? = null,
    var enterpriseName:String? = null,
    var enterpriseIconUrl:String? = null,
)
