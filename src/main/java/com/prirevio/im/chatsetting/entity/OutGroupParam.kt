/*
 * Carries a group id and an attach string; both default to null.
 */
package com.prirevio.im.chatsetting.entity

data class OutGroupParam(
    var groupId: String? = null,
    var attach: String? = null
)
