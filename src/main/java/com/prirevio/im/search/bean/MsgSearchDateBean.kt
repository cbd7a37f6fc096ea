package com.prirevio.im.search.bean

/**
 * 日期
 */
data class MsgSearchDateBean(
    var date: String = "", //日期，yyyy-MM-dd
    var hasMsg: Int = 0 //是否有聊天记录
)
