package com.prirevio.hy.app.main.network.bean

/**
 * 从分组中移除应用的参数
 */
data class RemoveAppFromGroupParam (
    var appTypeCode: String? = null,
    var appUuid: String? = null
)
