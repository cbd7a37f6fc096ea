/*
 * Custom attachment for a to-do card whose four string fields are written to and read from a
 * fastjson object under fixed keys. The type defaults to 110, but subclasses can pass their own,
 * and the first three properties are open so subclasses can override them.
 */
package com.netease.nim.demo.session.extension.attachment

import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.business.session.attachment.CustomAttachment

open class TodoAttachment(
    open var todoTitle: String? = null,
    open var todoContent: String? = null,
    open var coverUrl: String? = null,
    var jumpUrl: String? = null,
    type: Int= 110
) : CustomAttachment(type) {

    /**
     * parseData and packData share these keys, so renaming one stops older packed attachments from
     * parsing into that field.
     */
    private val KEY_TODO_TITLE = "todoTitle"
    private val KEY_TODO_CONTENT = "todoContent"
    private val KEY_COVER_URL = "coverUrl"
    private val KEY_JUMP_URL = "jumpUrl"


    override fun parseData(data: JSONObject) {
        // A missing key yields null, but a non-string value under a key makes the cast throw
        // ClassCastException.
        coverUrl = data.get(KEY_COVER_URL) as String?
        todoTitle = data.get(KEY_TODO_TITLE) as String?
        todoContent = data.get(KEY_TODO_CONTENT) as String?
        jumpUrl = data.get(KEY_JUMP_URL) as String?
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        obj.put(KEY_COVER_URL, coverUrl)
        obj.put(KEY_TODO_TITLE, todoTitle)
        obj.put(KEY_TODO_CONTENT, todoContent)
        obj.put(KEY_JUMP_URL, jumpUrl)
        return obj
    }

    /**
     * Only the four payload fields are printed; the attachment type is left out.
     */
    override fun toString(): String {
        return "TodoAttachment(todoTitle=$todoTitle, todoContent=$todoContent, coverUrl=$coverUrl, jumpUrl=$jumpUrl)"
    }
}
