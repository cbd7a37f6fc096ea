/*
 * Parcelable request data for updating a group's chat settings, with a Boolean view over the
 * string mute flag.
 */
package com.prirevio.im.chatsetting.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 更新群参数
 */
@Parcelize
data class SetGroupInfoParam(
    var groupId:String?=null,
    var userNickname:String?=null,
    var muteFlag:String?=null,
    var topFlag:String?=null,
    var groupNickname:String?=null
):Parcelable{

    /**
     * Only "1" reads as muted; null or any other value reads false, and any write replaces it with
     * "1" or "2".
     */
    var isMute: Boolean
        get() = muteFlag == "1" //1 开启  2 关闭
        set(flag) {
            muteFlag = if (flag) "1" else "2" //1 开启  2 关闭
        }

}
