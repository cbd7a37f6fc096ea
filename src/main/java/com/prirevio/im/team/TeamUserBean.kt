/*
 * Holds one entry of a team member list, which can also be an add or delete placeholder, and makes
 * it Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same field
 * order: four strings, then four booleans written as ints.
 */
package com.prirevio.im.team

import android.os.Parcel
import android.os.Parcelable

data class TeamUserBean(
    var imId: String = "",
    var name: String = "",
    var headUrl: String = "",
    var userId: String = "",
    var isAdd: Boolean = false,
    var isDelete: Boolean = false,
    var isSelected: Boolean = false,
    var isInGroup: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamUserBean> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imId)
        dest.writeString(name)
        dest.writeString(headUrl)
        dest.writeString(userId)
        // Each boolean is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isAdd) 1 else 0)
        dest.writeInt(if (isDelete) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isInGroup) 1 else 0)
    }

    class Creator : Parcelable.Creator<TeamUserBean> {
        /**
         * readString()!! throws on a null string. A parcel written by writeToParcel holds the four
         * non-null strings, so reading it back does not hit that case.
         */
        override fun createFromParcel(parcel: Parcel): TeamUserBean {
            return TeamUserBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TeamUserBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only for a real, checked member. For example, isInGroup=true, isSelected=false and
     * isAdd=false gives true, while a placeholder gives false even when it is selected.
     */
    fun isCreateTeamValidUser(): Boolean {
        return isChecked && !isAdd && !isDelete
    }

    /**
     * A member counts as checked when it is selected or already in the group.
     */
    val isChecked: Boolean
        get() = isSelected || isInGroup

}
