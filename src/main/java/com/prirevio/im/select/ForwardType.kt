/*
 * The two forwarding modes that ForwardHelper.ready branches on.
 */
package com.prirevio.im.select

enum class ForwardType(desc: String) {
    //逐条转发
    SINGLE("逐条转发"),

    //合并转发
    MERGE("合并转发")
}
