/*
 * Holds a user record of seven nullable strings and makes it Parcelable, so it can be written to a
 * Parcel and rebuilt from one in a fixed field order.
 */
package com.prirevio.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class JoinTeamAuditUser(
    var accountId: String? = null,
    var keyOrganName: String? = null,
    var orgUserUuid: String? = null,
    var userImage: String? = null,
    var userName: String? = null,
    var userPosition: String? = null,
    var applyTime:String? = null,
) : Parcelable {

    /**
     * Writes every field in declaration order, nulls included, since writeString accepts null;
     * createFromParcel reads by position, so adding or reordering a field must change both methods
     * alike.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(keyOrganName)
        parcel.writeString(orgUserUuid)
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(userPosition)
        parcel.writeString(applyTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinTeamAuditUser> {
        override fun createFromParcel(parcel: Parcel): JoinTeamAuditUser {
            // Constructor arguments are positional, so the seventh read fills applyTime; reads out
            // of step with writeToParcel would silently shift values into the wrong fields.
            return JoinTeamAuditUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JoinTeamAuditUser?> {
            return arrayOfNulls(size)
        }
    }
}
