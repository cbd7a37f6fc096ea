package com.netease.nim.demo.session.extension.attachment

/**
 *  通知类消息
 */
data class NotifyStatusAttachment(
    override var todoTitle: String? = null,
    override var todoContent: String? = null,
    override var coverUrl: String? = null,
    override var andriodJumpUrl: String? = null,
    override var status: String? = null,
) : StatusAttachment(todoTitle, todoContent, coverUrl, andriodJumpUrl, status, 112)
