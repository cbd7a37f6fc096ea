/*
 * Holds a to-do's title, content, cover URL, andriodJumpUrl and status, and passes them to
 * StatusAttachment with the fixed value 111.
 */
package com.netease.nim.demo.session.extension.attachment

data class TodoStatusAttachment(
    override var todoTitle: String? = null,
    override var todoContent: String? = null,
    override var coverUrl: String? = null,
    override var andriodJumpUrl: String? = null,
    override var status: String? = null
) : StatusAttachment(todoTitle, todoContent, coverUrl, andriodJumpUrl, status, 111)
