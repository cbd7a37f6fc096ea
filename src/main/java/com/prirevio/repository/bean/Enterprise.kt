/*
 * Three nullable strings made Parcelable by hand, so writeToParcel and the private Parcel
 * constructor must agree on field order.
 */
package com.prirevio.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class Enterprise(
    var name: String? = null,
    var uuid: String? = null,
    var logoImg:String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name, uuid, then logoImg; changing this order without changing the reader would swap
     * values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uuid)
        dest.writeString(logoImg)
    }

    companion object CREATOR : Parcelable.Creator<Enterprise> {
        override fun createFromParcel(parcel: Parcel): Enterprise {
            return Enterprise(parcel)
        }

        override fun newArray(size: Int): Array<Enterprise?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order writeToParcel wrote; readString can return null, which the nullable
     * fields accept.
     */
    private constructor(parcel: Parcel): this(
        name = parcel.readString(),
        uuid = parcel.readString(),
        logoImg = parcel.readString(),
        ) {
    }
}
