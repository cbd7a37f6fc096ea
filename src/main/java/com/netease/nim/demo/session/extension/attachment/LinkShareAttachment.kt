/*
 * Wraps a LinkShare as a type-116 custom attachment, turning its fields to and from JSON.
 */
package com.netease.nim.demo.session.extension.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.netease.nim.uikit.business.session.attachment.CustomAttachment

/**
 * 普通链接消息
 */
data class LinkShareAttachment(
    var linkShare: LinkShare? = null
) : CustomAttachment(116) {
    override fun parseData(data: JSONObject) {
        // Gson maps the JSON keys onto LinkShare's property names.
        linkShare = Gson().fromJson(data.toJSONString(), LinkShare::class.java)
    }

    override fun packData(): JSONObject = JSONObject.toJSON(linkShare) as JSONObject
}
