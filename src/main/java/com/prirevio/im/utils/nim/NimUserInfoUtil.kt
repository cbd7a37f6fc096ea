/*
 * Exposes NIM user-info operations as static methods for Java callers, and each one forwards to
 * the service that NIMSDK returns at the time of the call rather than to a cached instance. The
 * getters return results directly, possibly null. The fetch, update and search methods deliver
 * their results through the caller's RequestCallbackWrapper.
 */
package com.prirevio.im.utils.nim

import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

object NimUserInfoUtil {
    @JvmStatic
    fun getUserInfoList(accounts: List<String>): List<NimUserInfo>? {
        return NIMSDK.getUserService().getUserInfoList(accounts)
    }

    @JvmStatic
    fun getUserInfo(account: String): NimUserInfo? {
        return NIMSDK.getUserService().getUserInfo(account)
    }

    @JvmStatic
    fun getAllUserInfo(): MutableList<NimUserInfo>? {
        return NIMSDK.getUserService().allUserInfo
    }

    @JvmStatic
    fun fetchUserInfo(accounts: List<String>, callBack: RequestCallbackWrapper<List<NimUserInfo>>) {
        NIMSDK.getUserService().fetchUserInfo(accounts).setCallback(callBack)
    }

    @JvmStatic
    fun updateUserInfo(
        fields: Map<UserInfoFieldEnum, Any>,
        callBack: RequestCallbackWrapper<Void>
    ) {
        // Each value in the map must suit its UserInfoFieldEnum key, and the SDK call's result is
        // delivered only through callBack.
        NIMSDK.getUserService().updateUserInfo(fields).setCallback(callBack)
    }

    @JvmStatic
    fun observeUserInfoUpdate(userInfoUpdateObserver: Observer<List<NimUserInfo>>, register: Boolean) {
        NIMSDK.getUserServiceObserve().observeUserInfoUpdate(userInfoUpdateObserver, register)
    }

    @JvmStatic
    fun searchAccountByName(name: String, callBack: RequestCallbackWrapper<List<String>>) {
        NIMSDK.getUserService().searchAccountByName(name).setCallback(callBack)
    }

    @JvmStatic
    fun searchUserInfosByKeyword(keyword: String, callBack: RequestCallbackWrapper<List<NimUserInfo>>) {
        NIMSDK.getUserService().searchUserInfosByKeyword(keyword).setCallback(callBack)
    }
}
