/*
 * Holds the user's own group entry; GroupInfo matches muteFlag and role against "1".
 */
package com.prirevio.im.chatsetting.entity

data class Self(
    var userNickname: String? = null,
    var muteFlag: String? = null,
    var topFlag: String? = null,
    var groupNickname: String? = null,
    var role: String? = null
)
