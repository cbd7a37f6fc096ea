/*
 * Turns values into JSON with one shared Gson that leaves HTML characters unescaped.
 */
package com.hl.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {
    @JvmStatic
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
