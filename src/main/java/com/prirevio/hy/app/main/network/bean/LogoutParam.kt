package com.prirevio.hy.app.main.network.bean

/**
 * 注销参数
 */
data class LogoutParam(
    var deviceImei: String? = null,
)
