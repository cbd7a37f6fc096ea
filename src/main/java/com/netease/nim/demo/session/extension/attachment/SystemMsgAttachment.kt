/*
 * Wraps a SystemMsg as custom attachment type 115, using fastjson objects for transport and Gson
 * for reading.
 */
package com.netease.nim.demo.session.extension.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.netease.nim.uikit.business.session.attachment.CustomAttachment

data class SystemMsgAttachment(var systemMsg: SystemMsg? = null) : CustomAttachment(115){
    override fun parseData(data: JSONObject) {
        // The fastjson object is turned into JSON text first because Gson reads text, not fastjson
        // objects.
        systemMsg = Gson().fromJson(data.toJSONString(), SystemMsg::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject.toJSON(systemMsg) as JSONObject
    }
}
