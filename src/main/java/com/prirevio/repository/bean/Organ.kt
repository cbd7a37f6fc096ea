/*
 * Carries a department record between Android components: writeToParcel flattens its four fields
 * in declaration order, and Creator rebuilds them in that same order, so the two must always
 * change together.
 */
package com.prirevio.repository.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 部门
 * @property lastStageFlag Boolean?
 * @property organName String?
 * @property organUuid String? 部门或用户ID
 * @property userCount Int?
 */
data class Organ(
        var lastStageFlag: Boolean? = null,
        var organName: String? = null,
        var organUuid: String? = null,
        var userCount: Int? = null
):Parcelable {
    class Creator : Parcelable.Creator<Organ> {
        /**
         * Reads back exactly what writeToParcel wrote. The two names are plain strings, and each
         * nullable field is a flag int followed by its value. For example, userCount 5 arrives as
         * 1, 5.
         */
        override fun createFromParcel(parcel: Parcel): Organ {
            // Nullable values are preceded by a presence flag
            return Organ(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Organ?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Organ> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null Boolean or count writes only a 0. Reordering these writes breaks createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val lastStageFlag = this.lastStageFlag
        if (lastStageFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lastStageFlag) 1 else 0)
        }
        parcel.writeString(organName)
        parcel.writeString(organUuid)
        val userCount = this.userCount
        if (userCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userCount)
        }
    }
}
