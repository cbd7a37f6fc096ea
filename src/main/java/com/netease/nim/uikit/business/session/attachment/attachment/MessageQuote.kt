package com.netease.nim.uikit.business.session.attachment.attachment

import java.io.Serializable

/**
 * 被引用消息
 */
data class MessageQuote(
    var text: String = "",// 引用内容
    var messageId: String? = null
) : Serializable
