/*
 * Serializable data holder for a system message, with target URLs, a list of content items and a
 * scope code for where the URL applies.
 */
package com.netease.nim.demo.session.extension.attachment

import java.io.Serializable

data class SystemMsg(
    var belong: String? = null,
    var appJumpUrl: String? = null,
    var pcJumpUrl: String? = null,
    var tasId: String? = null,
    var urlScope: Int? = null,
    var contents: List<ContentItem>? = null,
    var operateActionName: String? = null //action
) : Serializable {
    /**
     * True only when urlScope is exactly 2; a null scope gives false.
     */
    fun isOnlyPcUse(): Boolean {
        return urlScope != null && urlScope == 2
    }
}
