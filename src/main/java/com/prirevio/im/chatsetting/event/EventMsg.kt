package com.prirevio.im.chatsetting.event

/**
 * Posted on EventBus when a chat-settings screen changed the group: 10001 info, 10003 members
 * removed, 10004 owner transferred, 10005 managers changed, 10006 members invited.
 */
class EventMsg<T> @JvmOverloads constructor(val code: Int, val data: T? = null)

/** The untyped form, `EventMsg(code)`. */
fun EventMsg(code: Int): EventMsg<Any> = EventMsg<Any>(code, null)
