package com.prirevio.im.search.bean

/**
 * 聊天记录日期页子项实体类
 */
data class MsgSearchDateItemBean(
    var date: String = "", //日期，dd
    var week: String = "", //星期
    var hasMsg: Boolean = false //有无聊天记录，默认灰色（无聊天记录）
)
