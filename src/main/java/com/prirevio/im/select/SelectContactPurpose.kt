/*
 * Lists why a contact is being picked: sharing or forwarding.
 */
package com.prirevio.im.select

enum class SelectContactPurpose(desc:String) {
    SHARE("分享"),
    FORWARD("转发")
}
