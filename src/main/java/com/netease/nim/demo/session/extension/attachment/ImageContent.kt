package com.netease.nim.demo.session.extension.attachment

import java.io.Serializable

/**
 * 图文消息体
 */
data class ImageContent(
    var title: String? = null,
    var imageUrls: List<String>? = null
) : Serializable
