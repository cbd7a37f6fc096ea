/*
 * Failure cases built on the library's ApiEvent.Failed, using the same codes as the local Failed
 * objects; each one is a singleton with an empty default message.
 */
package com.prirevio.hy.app.main.network

sealed class ApiEventFailed(
    failCode: Int,
    failMsg: String = ""
) : com.hl.arch.api.ApiEvent.Failed(failCode, failMsg) {

    object Error : ApiEventFailed(3002)
    object NoResource : ApiEventFailed(3003)
    object NoLogin : ApiEventFailed(3004)
    object NoPermission : ApiEventFailed(3005)
    object RefreshToken : ApiEventFailed(403)
    object ParamError : ApiEventFailed(3007)
    object NoProjectPermission : ApiEventFailed(3008)
    object FrequentOperation : ApiEventFailed(3010)
}
