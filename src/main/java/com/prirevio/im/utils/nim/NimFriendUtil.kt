/*
 * Gives static access to the NIM SDK friend service: checking whether an account is a friend,
 * reading its message-notify flag, and setting that flag with a caller-supplied callback.
 */
package com.prirevio.im.utils.nim

import android.annotation.SuppressLint

import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService

import kotlin.jvm.JvmStatic

@SuppressLint("CheckResult")
object NimFriendUtil {

    /**
     * The service is obtained once, when this object is first accessed, and is reused by every
     * method.
     */
    private val friendService: FriendService = NIMSDK.getFriendService()

    @JvmStatic
    fun isMyFriend(imAccount: String): Boolean{
        return friendService.isMyFriend(imAccount)
    }

    @JvmStatic
    fun isNeedMessageNotify(imAccount: String):Boolean{
       return friendService.isNeedMessageNotify(imAccount)
    }

    @JvmStatic
    fun setMessageNotify(imAccount: String, isNotify: Boolean, callback:RequestCallback<Void>){
        friendService.setMessageNotify(imAccount,isNotify).setCallback(callback)
    }}
