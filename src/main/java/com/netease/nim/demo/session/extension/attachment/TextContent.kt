/*
 * Serializable text block with a title, content and styling options.
 */
package com.netease.nim.demo.session.extension.attachment

import java.io.Serializable

data class TextContent(
    var title: String? = null,
    var content: String? = null,
    var textColor: String? = null,
    var textSize: String? = null,
    var boldFlag: Int = 0,
    var maxLines: Int = 5
) : Serializable {
    /**
     * Any value other than 1, including the default 0, counts as not bold.
     */
    fun isBold() = boldFlag == 1
}
