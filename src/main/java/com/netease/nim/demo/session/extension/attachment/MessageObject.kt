/*
 * Carries the fields of a shared item (text, image URL, link, title and type) and implements
 * Parcelable by hand so it can travel inside Android intents or bundles. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.netease.nim.demo.session.extension.attachment

import android.os.Parcel
import android.os.Parcelable

data class MessageObject(
    var shareContent : String? = null,
    var shareImageUrl: String? = null,
    var shareLink: String? = null,
    var shareTitle : String? = null,
    var type : String? = null,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shareContent)
        out.writeString(shareImageUrl)
        out.writeString(shareLink)
        out.writeString(shareTitle)
        out.writeString(type)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MessageObject> = Creator()
    }

    class Creator : Parcelable.Creator<MessageObject> {
        override fun createFromParcel(parcel: Parcel): MessageObject {
            // The constructor arguments are positional, so the five reads must follow the write
            // order exactly; otherwise shareLink, for example, would land in shareImageUrl.
            return MessageObject(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageObject?> {
            return arrayOfNulls(size)
        }
    }

}
