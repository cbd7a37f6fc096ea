/*
 * Turns a server response code into an event: one shared object per known code (3001 for Success;
 * 3002 to 3006 and 9999 for failures), or a fresh UnknownError for any other code. create picks
 * the event by code, then stores the message on it.
 */
package com.prirevio.repository.network

import kotlin.jvm.JvmStatic

sealed class ApiEvent(open val code: Int, open var msg: String) {
    object Success : ApiEvent(3001, "")
    sealed class Failed(code: Int, msg: String) : ApiEvent(code, msg) {

        /**
         * A new instance per call, so its msg is not shared; unknownCode is passed up as the code.
         */
        data class UnknownError(val unknownCode: Int) : ApiEvent.Failed(unknownCode, "")
        object Error : ApiEvent.Failed(3002, "")//错误,error
        object NoResource : ApiEvent.Failed(3003, "")
        object NoLogin : ApiEvent.Failed(3004, "")
        object NoPermission : ApiEvent.Failed(3005, "")
        object RefreshToken : ApiEvent.Failed(3006, "")//刷新token
        object InvitePendingReview : ApiEvent.Failed(9999, "")//邀请码审核中

    }

    companion object {
        @JvmStatic
        fun create(code: Int, msg: String): ApiEvent {
            val apiEvent = when (code) {
                Success.code -> Success
                Failed.Error.code -> Failed.Error
                Failed.NoResource.code -> Failed.NoResource
                Failed.NoLogin.code -> Failed.NoLogin
                Failed.NoPermission.code -> Failed.NoPermission
                Failed.RefreshToken.code -> Failed.RefreshToken
                Failed.InvitePendingReview.code -> Failed.InvitePendingReview
                else -> Failed.UnknownError(code)
            }
            // Known events are singletons, so this overwrites the msg every earlier holder of that
            // object sees; two calls with code 3004 leave both results reading the second message.
            apiEvent.msg = msg
            return apiEvent
        }
    }
}
