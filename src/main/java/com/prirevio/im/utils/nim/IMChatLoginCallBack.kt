/*
 * Login callbacks for success, failure code or exception, each doing nothing by default.
 */
package com.prirevio.im.utils.nim

import com.netease.nimlib.sdk.auth.LoginInfo

open class IMChatLoginCallBack {
    open fun onSuccess(loginInfo: LoginInfo) {}

    open fun onFailed(code: Int) {}

    open fun onException(exception: Throwable?) {}
}
