/*
 * Holds the title, text, image URL, link and price shown for a shared link.
 */
package com.netease.nim.demo.session.extension.attachment

import java.io.Serializable

data class LinkShare(
    var shareTitle: String? = null,
    var shareContent: String? = null,
    var shareImageUrl: String? = null,
    var shareLink: String? = null,
    var price: String? = null
) : Serializable
