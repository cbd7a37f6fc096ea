/*
 * Holds one notice's fields as mutable properties, defaulting to empty strings and zero.
 */
package com.prirevio.hy.app.main.network.bean

data class HomeNotice(
    var describe: String = "",
    var noticeTitle: String = "",
    var noticeUuid: String = "",
    var publishTime: String = "",
    var publishUserName: String = "",
    var readFlag: String = "",
    var topFlag: Int = 0
)
