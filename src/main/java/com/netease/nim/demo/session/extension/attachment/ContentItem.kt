package com.netease.nim.demo.session.extension.attachment

import java.io.Serializable

/**
 * 消息内容
 */
data class ContentItem(
    //图文消息
    var imageContent: ImageContent? = null,

    //纯文本消息
    var textContent: TextContent? = null
) : Serializable
