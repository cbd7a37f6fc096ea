/*
 * Parcelable parameters for editing a friend's info, exposing Boolean views over the string pin
 * and do-not-disturb flags.
 */
package com.prirevio.im.chatsetting.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 好友信息修改参数
 */
@Parcelize
data class UpdateFriendInfoParam(
    var imAccountId:String?=null,
    var userName:String?=null,
    var alias:String?=null,
    var messageTopFlag:String?=null,
    var messageDisturbFlag:String?=null
):Parcelable{

    /**
     * Only "1" reads as pinned; null or any other string reads false.
     */
    var isMessageTop
        get() = messageTopFlag == "1"
        set(top) {
            messageTopFlag = if (top) "1" else "0"//0 不置顶  1 置顶
        }

    /**
     * The encoding is inverted here: true writes "0" and false writes "1", and a null flag reads
     * as not muted.
     */
    var isMessageDisturb
        get() = messageDisturbFlag == "0" //免打扰 0，正常 1
        set(disturb) {
            messageDisturbFlag = if (disturb) "0" else "1" //免打扰 0，正常 1
        }

}
