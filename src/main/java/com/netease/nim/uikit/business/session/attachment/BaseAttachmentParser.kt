/*
 * Base for SDK custom-attachment parsers, supplying the shared packing of an attachment type plus
 * its JSON data into a string.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

abstract class BaseAttachmentParser : MsgAttachmentParser {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_DATA = "data"

        @JvmStatic
        fun packData(type: Int, data: JSONObject?): String {
            return compatiblePackData(type, data)
        }

        /**
         * Nested layout, {"type":t,"data":{...}}, which leaves out data when it is null.
         */
        private fun originPackData(type: Int, data: JSONObject?): String {
            val object_ = JSONObject()
            object_[KEY_TYPE] = type
            if (data != null) {
                object_[KEY_DATA] = data
            }
            return object_.toJSONString()
        }

        private fun compatiblePackData(type: Int, data: JSONObject?): String {
            // Writes the type into the caller's own object, so type 117 with {"text":"a"} gives
            // {"text":"a","type":117}; null data yields an empty string and drops the type.
            data?.put(KEY_TYPE, type)
            return data?.toJSONString() ?: ""
        }
    }
}
