package com.netease.nim.demo.session.extension.attachment

import com.alibaba.fastjson.JSONObject

open class StatusAttachment(
    override var todoTitle: String? = null,
    override var todoContent: String? = null,
    override var coverUrl: String? = null,
    open var andriodJumpUrl: String? = null,
    open var status: String? = null,
    type:Int
) : TodoAttachment(todoTitle, todoContent, coverUrl, andriodJumpUrl, type) {
    private  val KEY_TODO_TITLE = "todoTitle"
    private  val KEY_TODO_CONTENT = "todoContent"
    private  val KEY_COVER_URL = "coverUrl"
    private  val KEY_JUMP_URL = "andriodJumpUrl"
    private  val KEY_STATUS = "status"
    override fun parseData(data: JSONObject) {
        // A missing key yields null, while a value that is not a string makes the cast throw
        // ClassCastException.
        coverUrl = data[KEY_COVER_URL] as String?
        todoTitle = data[KEY_TODO_TITLE] as String?
        todoContent = data[KEY_TODO_CONTENT] as String?
        andriodJumpUrl = data[KEY_JUMP_URL] as String?
        status = data[KEY_STATUS] as String?
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_COVER_URL] = coverUrl
        data[KEY_TODO_TITLE] = todoTitle
        data[KEY_TODO_CONTENT] = todoContent
        data[KEY_JUMP_URL] = andriodJumpUrl
        data[KEY_STATUS] = status
        return data
    }

    override fun toString(): String {
        return "StatusAttachment(todoTitle=$todoTitle, todoContent=$todoContent, coverUrl=$coverUrl, androidJumpUrl=$andriodJumpUrl, status=$status)"
    }

}
