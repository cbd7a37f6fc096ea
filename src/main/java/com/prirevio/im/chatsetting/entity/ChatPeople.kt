/*
 * Holds one chat room member's identity, display data, role flags and list state so it can pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same fields in the same order: six strings, then the nullable viewType as a presence flag
 * followed by its value, then isSelect as 1 or 0. The role getters count only the exact string "1"
 * as true, so null or any other value reads as false.
 */
package com.prirevio.im.chatsetting.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：聊天室成员
 */
data class ChatPeople(
    var userUuid: String? = null,
    var userName: String? = null,
    var userHeadUrl: String? = null,
    var imAccountId: String? = null,
    //群主标记 0：否；1：是
    var groupLeaderFlag: String? = null,
    //管理员标记 0：否；1：是
    var groupAdminrFlag: String? = null,
    //列表类型
    var viewType: Int? = null,
    //是否选中
    var isSelect: Boolean = false
) : Parcelable {

    /** 是否是群主 */
    val isTeamCreator get() = this.groupLeaderFlag == "1"

    /** 是否是：管理员 */
    val isTeamAdmin get() = this.groupAdminrFlag == "1"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userUuid)
        parcel.writeString(userName)
        parcel.writeString(userHeadUrl)
        parcel.writeString(imAccountId)
        parcel.writeString(groupLeaderFlag)
        parcel.writeString(groupAdminrFlag)
        // 可空 Int：先写是否存在的标记，再写值
        val type = viewType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChatPeople> {
        /**
         * Reads fields back in the order writeToParcel wrote them. For viewType, a flag of 1 means
         * the next int is the value: ints 1, 3 give viewType 3. A flag of 0 gives null, and no
         * value int is read. Any nonzero last int gives isSelect true.
         */
        override fun createFromParcel(parcel: Parcel): ChatPeople {
            return ChatPeople(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatPeople?> = arrayOfNulls(size)
    }
}
