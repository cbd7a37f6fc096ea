/*
 * Wraps a route string and re-sends it within this process as a local broadcast, with action
 * com.hy.action.umClick and the whole object as extra umClickRoute. The Parcelable code is
 * hand-written: writeToParcel and createFromParcel handle only routeUrl. If fields are added, both
 * must read and write them in the same order.
 */
package com.prirevio.hy.app.main.um

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

data class NotifyCustom (var routeUrl:String? = null):Parcelable {
    /**
     * 友盟，自定义业务处理，发送本地广播
     */
    fun customHandle(context: Context){
        val intent = Intent()
        intent.action = "com.hy.action.umClick"
        intent.putExtra("umClickRoute", this)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifyCustom> {
        override fun createFromParcel(parcel: Parcel): NotifyCustom {
            return NotifyCustom(parcel.readString())
        }

        override fun newArray(size: Int): Array<NotifyCustom?> {
            return arrayOfNulls(size)
        }
    }


}
