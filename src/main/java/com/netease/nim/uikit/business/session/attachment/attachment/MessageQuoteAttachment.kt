/*
 * Custom attachment of type 117 carrying a quoted message's text and id, converted to and from
 * JSON.
 */
package com.netease.nim.uikit.business.session.attachment.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.netease.nim.uikit.business.session.attachment.CustomAttachment

/**
 * 消息引用
 */
data class MessageQuoteAttachment(var messageQuote: MessageQuote? = null) :
    CustomAttachment(117) {

    override fun parseData(data: JSONObject) {
        // Goes through a JSON string so Gson can map the fastjson object onto MessageQuote.
        messageQuote = Gson().fromJson(data.toJSONString(), MessageQuote::class.java)

    }

    override fun packData(): JSONObject {
        return JSONObject.toJSON(messageQuote) as JSONObject
    }
}
