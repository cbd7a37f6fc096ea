/*
 * Carries the fields of an approval message, registered under type code 114, which is the same
 * code CustomAttachParser maps to this class. parseData and packData read and write the same five
 * keys, so packing and then parsing keeps all five values.
 */
package com.netease.nim.demo.session.extension.attachment

import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.business.session.attachment.CustomAttachment

/**
 * description: 审批类消息附件
 */

data class ApprovalMsgAttachment(
    var title: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var appJumpUrl: String? = null,
    var taskId: String? = null
) : CustomAttachment(114) {

    /**
     * The key strings are shared by parseData and packData, so renaming one changes both the read
     * and the written format.
     */
    private val KEY_TITLE_ID = "title" //标题
    private val KEY_START_TIME = "startTime" //开始时间
    private val KEY_END_TIME = "endTime" //结束时间
    private val KEY_APP_JUMP_URL = "appJumpUrl" //app端跳转连接
    private val KEY_TASK_ID = "taskId" //任务ID

    override fun parseData(data: JSONObject) {
        // A missing key yields null, while a present non-string value makes the cast throw.
        title = data[KEY_TITLE_ID] as String?
        startTime = data[KEY_START_TIME] as String?
        endTime = data[KEY_END_TIME] as String?
        appJumpUrl = data[KEY_APP_JUMP_URL] as String?
        taskId = data[KEY_TASK_ID] as String?
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        // Null fields are still written under their keys.
        data[KEY_TITLE_ID] = title
        data[KEY_START_TIME] = startTime
        data[KEY_END_TIME] = endTime
        data[KEY_APP_JUMP_URL] = appJumpUrl
        data[KEY_TASK_ID] = taskId
        return data
    }


}
