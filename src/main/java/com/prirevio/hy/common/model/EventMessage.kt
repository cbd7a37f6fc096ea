/*
 * Carries an integer code, an optional typed payload and an optional callback; @JvmField exposes
 * code and data to Java as plain fields.
 */
package com.prirevio.hy.common.model

import com.prirevio.hy.common.EventCallback

/**
 * 消息类
 */
class EventMessage<T> {
    @JvmField
    var code = 0

    @JvmField
    var data: T? = null

    /**
     * Neither constructor sets it, so it stays null until assigned.
     */
    var eventCallback: EventCallback? = null

    constructor(code: Int) {
        this.code = code
    }

    constructor(code: Int, data: T?) {
        this.code = code
        this.data = data
    }

    override fun toString(): String {
        return "EventMessage{" +
                "code=" + code +
                ", data=" + data +
                '}'
    }
}
