/*
 * Carries a user's detail record mapped by Gson, where several properties take their JSON keys
 * from SerializedName, and turns raw codes into flags: userSex into a nullable gender, isFriend
 * into a friend check and blackFlag into a blacklist check.
 */
package com.prirevio.repository.bean

import com.google.gson.annotations.SerializedName

data class UserDetailBean constructor(
    var account: String = "",
    var imAccountId: String? = null,
    var address: String? = null,
    var admin: Boolean = false,
    @SerializedName("userHeadUrl")
    var avatar: String? = null,
    var createTime: String? = null,
    @SerializedName("userMail")
    var email: String? = null,
    var orgId: String? = null,
    var enterpriseName: String? = null,
    var userOrgan: String? = null,
    @SerializedName("userMobile")
    var phone: String? = null,
    @SerializedName("position")
    var positionName: String? = null,
    var status: Int = 0,
    var type: Int = 0,
    @SerializedName("userUuid")
    var userId: String = "",
    var userName: String = "",
    var alias: String = "",
    var isFriend: String? = null,
    var description: String = "",
    var userSex: Int = 1,
    var blackFlag: Int = 0
) {
    // 1 is male, 2 is female, anything else is unknown
    val isGentleman: Boolean?
        get() = when (userSex) {
            1 -> true
            2 -> false
            else -> null
        }

    // A friend is marked with "0"
    val isMyFriend: Boolean
        get() = isFriend == "0"

    /**
     * Only a blackFlag of 1 counts, so the default 0 or any other value means not blacklisted.
     */
    val isInBlackList: Boolean
        get() = blackFlag == 1
}
