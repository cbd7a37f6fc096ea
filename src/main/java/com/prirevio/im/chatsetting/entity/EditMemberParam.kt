/*
 * Carries a group member edit request: group id, IM account ids and an operation type, where 1
 * means add and 0 means delete. A null or any other operateType makes both isAdd and isDelete
 * false. Only groupId, imAccountIdList and operateType are parcelled, with operateType written as
 * a presence flag plus value. chatPeopleList is not written, so it is null after createFromParcel.
 */
package com.prirevio.im.chatsetting.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：编辑群成员参数
 */
data class EditMemberParam(
    var groupId: String? = null,
    var imAccountIdList: List<String>? = null,
    var operateType: Int? = null
) : Parcelable {

    fun isAdd() = operateType == 1
    fun isDelete() = operateType == 0

    var chatPeopleList: List<ChatPeople>? = null
        get() = field
        set(value) {
            field = value
            // Rebuilds the id list in member order, using "" for a member with no imAccountId, so
            // both lists keep the same length. A null list gives null ids. Setting imAccountIdList
            // directly does not change chatPeopleList.
            imAccountIdList = value?.map {
                it.imAccountId ?: ""
            }?.toMutableList()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeStringList(imAccountIdList)
        // 可空 Int：先写是否存在的标记，再写值
        val type = operateType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<EditMemberParam> {
        override fun createFromParcel(parcel: Parcel): EditMemberParam {
            return EditMemberParam(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EditMemberParam?> {
            return arrayOfNulls(size)
        }
    }

}
