/*
 * Data-class form of StatusAttachment: its five overridden properties become constructor fields,
 * and each value plus type 113 is passed to the parent constructor.
 */
package com.netease.nim.demo.session.extension.attachment

data class TaskStatusAttachment(
    override var todoTitle: String? = null,
    override var todoContent: String? = null,
    override var coverUrl: String? = null,
    override var andriodJumpUrl: String? = null,
    override var status: String? = null
) : StatusAttachment(todoTitle, todoContent, coverUrl, andriodJumpUrl, status, 113)
