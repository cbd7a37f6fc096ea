package com.prirevio.hy.app.main.network.bean

/**
 * All four fields, nonce and timestamp included, are strings defaulting to empty.
 */
data class PluginSignature(
    var nonce: String = "",//随机正整数
    var curTime: String = "",//时间戳
    var signature: String = "",//签名
    var appKey: String = ""//appKey
)
