package com.hl.utils

import android.net.Uri

object UrlParamUtil {
    /**
     * The decoded value of query parameter [key] in [url], or "" when there is none.
     */
    @JvmStatic
    fun getOneParameter(url: String?, key: String): String {
        if (url.isNullOrEmpty()) return ""
        val query = url.substringAfter('?', "").substringBefore('#')
        for (pair in query.split('&')) {
            val name = pair.substringBefore('=')
            if (Uri.decode(name) == key) {
                return Uri.decode(pair.substringAfter('=', ""))
            }
        }
        return ""
    }
}
