// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): who calls whom, and how, handed to the call screen
// in its intent (not the real library).
package com.netease.yunxin.nertc.ui.base

import android.os.Parcel
import android.os.Parcelable

class CallParam @JvmOverloads constructor(
    isCalled: Boolean,
    var channelType: Int,
    val callerAccId: String?,
    val currentAccId: String?,
    val calledAccIdList: MutableList<String>? = null,
    val groupId: String? = null,
    var extras: MutableMap<String, Any?>? = null
) : Parcelable {
    /** True on the side that was called. */
    @get:JvmName("getIsCalledValue")
    val isCalled: Boolean = isCalled

    fun isCalled(): Boolean = isCalled

    /** The called account of a one-to-one call. */
    val p2pCalledAccId: String?
        get() = calledAccIdList?.firstOrNull()

    /** The caller and every called account. */
    val totalAccIdList: List<String>
        get() = (listOfNotNull(callerAccId) + calledAccIdList.orEmpty()).distinct()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCalled) 1 else 0)
        dest.writeInt(channelType)
        dest.writeString(callerAccId)
        dest.writeString(currentAccId)
        dest.writeStringList(calledAccIdList)
        dest.writeString(groupId)
        dest.writeMap(extras)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "CallParam(isCalled=$isCalled, channelType=$channelType, callerAccId=$callerAccId, currentAccId=$currentAccId, " +
            "calledAccIdList=$calledAccIdList, groupId=$groupId, extras=$extras)"

    companion object CREATOR : Parcelable.Creator<CallParam> {
        override fun createFromParcel(source: Parcel): CallParam {
            val isCalled = source.readInt() == 1
            val type = source.readInt()
            val caller = source.readString()
            val current = source.readString()
            val called = ArrayList<String>().also { source.readStringList(it) }
            val group = source.readString()
            val extras = HashMap<String, Any?>()
            @Suppress("UNCHECKED_CAST")
            source.readMap(extras as MutableMap<Any?, Any?>, CallParam::class.java.classLoader)
            return CallParam(isCalled, type, caller, current, called, group, extras)
        }

        override fun newArray(size: Int): Array<CallParam?> = arrayOfNulls(size)

        /** A one-to-one call placed by callerAccId (the current user). */
        @JvmStatic
        @JvmOverloads
        fun createSingleCallParam(
            channelType: Int, callerAccId: String?, calledAccId: String?, extras: MutableMap<String, Any?>? = null
        ): CallParam = CallParam(false, channelType, callerAccId, callerAccId, mutableListOf(calledAccId ?: ""), null, extras)
    }
}
