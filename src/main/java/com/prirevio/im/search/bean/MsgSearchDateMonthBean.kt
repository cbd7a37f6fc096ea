package com.prirevio.im.search.bean

/**
 * 聊天记录日期页月份实体类
 */
data class MsgSearchDateMonthBean(
    var title: String = "",
    var list: MutableList<MsgSearchDateItemBean>? = null
)
