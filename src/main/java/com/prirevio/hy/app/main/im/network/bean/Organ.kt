/*
 * Holds an organization's name, identifier, user count and last-stage flag, and writes it to and
 * rebuilds it from an Android Parcel.
 */
package com.prirevio.hy.app.main.im.network.bean

import android.os.Parcel
import android.os.Parcelable

data class Organ(var lastStageFlag: Boolean? = null,
                 var organName: String? = null,
                 var organUuid: String? = null,
                 var userCount: Int? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is written as a presence marker, 0 for null and 1 otherwise, then
        // its value, so null survives the round trip; a true flag writes 1 then 1.
        if (lastStageFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (lastStageFlag!!) 1 else 0))
        }
        dest.writeString(organName)
        dest.writeString(organUuid)
        if (userCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userCount!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Organ> {
        override fun createFromParcel(parcel: Parcel): Organ {
            // Reads must follow the write order exactly, marker before value, or every later field
            // would shift.
            return Organ(if (parcel.readInt() == 0) {null} else {parcel.readInt() != 0},
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {null} else {parcel.readInt()})
        }

        override fun newArray(size: Int): Array<Organ?> {
            return arrayOfNulls(size)
        }
    }


}
