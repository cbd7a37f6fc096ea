/*
 * Turns a numeric response code and a message into an event. Success and the known Failed cases
 * are shared singletons, and any other code yields a new UnknownError. create writes msg onto the
 * chosen object, so a singleton's msg holds whatever the latest create call for its code set.
 */
package com.prirevio.hy.app.main.network

sealed class ApiEvent(
    val code: Int,
    var msg: String
) {

    object Success : ApiEvent(3001, "")

    sealed class Failed(
        code: Int,
        msg: String = ""
    ) : ApiEvent(code, msg) {
        data class UnknownError(val unknownCode: Int) : Failed(unknownCode)
        object Error : Failed(3002)
        object NoResource : Failed(3003)
        object NoLogin : Failed(3004)
        object NoPermission : Failed(3005)
        object RefreshToken : Failed(403)
        object ParamError : Failed(3007)
        object NoProjectPermission : Failed(3008)
        object FrequentOperation : Failed(3010)
    }


    companion object {

        @JvmStatic
        fun create(code: Int, msg: String): ApiEvent {
            val event = when (code) {
                Success.code -> Success
                Failed.Error.code -> Failed.Error
                Failed.NoResource.code -> Failed.NoResource
                Failed.NoLogin.code -> Failed.NoLogin
                Failed.NoPermission.code -> Failed.NoPermission
                Failed.RefreshToken.code -> Failed.RefreshToken
                Failed.ParamError.code -> Failed.ParamError
                Failed.NoProjectPermission.code -> Failed.NoProjectPermission
                Failed.FrequentOperation.code -> Failed.FrequentOperation
                else -> Failed.UnknownError(code)
            }
            // A blank msg becomes a fixed default text. For example, create(3003, " ") yields
            // NoResource with that text, while create(999, "x") yields UnknownError(999) with "x".
            event.msg = if (msg.isBlank()) "未知错误" else msg
            return event
        }

    }

}
