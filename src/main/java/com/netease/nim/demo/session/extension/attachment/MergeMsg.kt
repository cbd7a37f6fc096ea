/*
 * Carries a merged-message bundle of type, title and a BaseMergeMsg list as a Parcelable, so
 * writeToParcel and the Creator must keep the same field order.
 */
package com.netease.nim.demo.session.extension.attachment

import android.os.Parcel
import android.os.Parcelable

data class MergeMsg(
    var type: Int? = null,
    var mergeMessageTitle: String? = null,
    var messageArray: List<BaseMergeMsg>? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<MergeMsg> {

        /**
         * Kotlin evaluates these arguments left to right, matching the write order: a presence
         * flag then type, the title, then a flag, count and elements.
         */
        override fun createFromParcel(parcel: Parcel): MergeMsg = MergeMsg(
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else {
                val readInt = parcel.readInt()
                val list = ArrayList<BaseMergeMsg>(readInt)
                for (index in 0 until readInt) {
                    list.add(BaseMergeMsg.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<MergeMsg?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MergeMsg> = MergeMsg.Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A flag of 0 marks null; otherwise 1 precedes the value, so type 3 writes 1 then 3.
            if (this@MergeMsg.type==null){writeInt(0)}
            else{
                writeInt(1)
                writeInt(this@MergeMsg.type!!)
            }

            writeString(mergeMessageTitle)

            if(messageArray==null){
                writeInt(0)
            }
            else{
                writeInt(1)
                writeInt(messageArray!!.size)
                // Each element writes itself here and is read back by BaseMergeMsg.CREATOR.
                messageArray!!.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
    }
}
