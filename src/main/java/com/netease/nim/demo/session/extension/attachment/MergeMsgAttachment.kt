/*
 * Converts a merged-message attachment (custom type 118) between a fastjson payload and a MergeMsg
 * model. parseData picks its path from messageArray. If the array is missing or empty, or its
 * first element is a JSON object, Gson maps the whole payload at once. Otherwise type and
 * mergeMessageTitle are copied and each element is decoded on its own. packData serializes
 * mergeMsg back through fastjson.
 */
package com.netease.nim.demo.session.extension.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.netease.nim.uikit.business.session.attachment.CustomAttachment

/**
 * 合并消息
 */
data class MergeMsgAttachment(
    var mergeMsg: MergeMsg? = null
) : CustomAttachment(118) {

    override fun parseData(data: JSONObject) {
        var messageArray = data.getJSONArray("messageArray")
        if (messageArray != null && messageArray.size != 0) {
            if (messageArray[0] is JSONObject) {
                //聊天记录
                mergeMsg = Gson().fromJson(data.toJSONString(),MergeMsg::class.java)
            } else {
                mergeMsg = MergeMsg()
                val list = mutableListOf<BaseMergeMsg>()
                val type = data.getIntValue("type")
                val mergeMessageTitle = data.getString("mergeMessageTitle")
                mergeMsg?.type = type
                mergeMsg?.mergeMessageTitle = mergeMessageTitle
                list.clear()
                // Each element is turned back into text and parsed by Gson, so on this path every
                // element must be a string holding the JSON of one BaseMergeMsg.
                messageArray.forEach {
                    val baseMergeMsg = Gson().fromJson(it.toString(), BaseMergeMsg::class.java)
                    list.add(baseMergeMsg)
                }
                mergeMsg?.messageArray = list
            }
        }else{
            mergeMsg = Gson().fromJson(data.toJSONString(),MergeMsg::class.java)
        }
    }

    override fun packData(): JSONObject {
        return JSONObject.toJSON(mergeMsg) as JSONObject
    }
}
