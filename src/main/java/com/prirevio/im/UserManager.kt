/*
 * Stores the current user as a single SharedPreferences entry and reads it back with Gson.
 * initContext must run before any other call.
 */
package com.prirevio.im

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.hl.utils.GsonUtil
import com.hl.utils.putObject
import com.hl.utils.sharedPreferences
import com.prirevio.repository.bean.UserInfo

object UserManager {

    /**
     * Calling any read or write before initContext throws, because this lateinit is still unset.
     */
    private lateinit var context: Context

    fun initContext(context: Context) {
        this.context = context
    }

    private const val SP_USER_KEY = "SP_USER_KEY"

    fun setUser(user: UserInfo?) {
        val edit = context.sharedPreferences().edit()
        edit.putObject(SP_USER_KEY, user ?: "")
        edit.apply()
    }

    fun getUser(): UserInfo {
        val userStr = context.sharedPreferences().getString(SP_USER_KEY, null)
        var user: UserInfo? = null
        if (userStr != null) {
            // A parse failure is ignored, so a corrupt entry gives the same empty UserInfo as a
            // missing one.
            try {
                val listType = object : TypeToken<UserInfo>() {}.type
                user = GsonUtil.gson.fromJson<UserInfo>(userStr, listType)
            } catch (e: Exception) {
            }
        }
        return user ?: UserInfo()
    }

    /** Read as a property by some callers. */
    @get:JvmName("userProperty")
    val user: UserInfo get() = getUser()

    @get:JvmName("userImAccIdProperty")
    val userImAccId: String get() = getUserImAccId()

    fun getUserImAccId(): String {
        // A missing imAccid is returned as an empty string, so callers never receive null.
        return getUser().imAccid ?: ""
    }

    /**
     * 对用户信息进行部分更新
     */
    fun updateUserInfo(newUserIno: UserInfo?) {
        // Only the fields listed below are replaced. The stored user keeps all other fields, and a
        // null argument clears the stored user.
        if (newUserIno != null) {
            val userInfo = getUser()
            with(userInfo) {
                userId = newUserIno.userId
                account = newUserIno.account
                userName = newUserIno.userName

                phone = newUserIno.phone
                avatar = newUserIno.avatar
                isGentlemen = newUserIno.isGentlemen

                cep = newUserIno.cep
            }
            setUser(userInfo)
        } else {
            setUser(null)
        }
    }

}
