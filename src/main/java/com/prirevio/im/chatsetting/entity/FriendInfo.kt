/*
 * Holds a friend's profile and chat settings as string flags. isMessageTop is true only for "1",
 * but isMessageDisturb is true only for "0", following the 0-means-on rule of messageDisturbFlag.
 * A null flag makes both false.
 */
package com.prirevio.im.chatsetting.entity

data class FriendInfo(
    var imAccountId: String? = null,
    var userName: String? = null,
    var userUuid: String? = null,
    var userHeadUrl: String? = null,
    var alias: String? = null,
    //置顶标记 0：否；1：是
    var messageTopFlag: String? = null,
    //消息免打扰 0：开启；1：关闭
    var messageDisturbFlag: String? = null,
    //黑名单标记 0：否；1：是
    var imBlacklistFlag: String? = null

) {
    //置顶标记 0：否；1：是
    val isMessageTop get() = this.messageTopFlag == "1"

    //消息免打扰 0：开启；1：关闭
    val isMessageDisturb get() = this.messageDisturbFlag == "0"

}
