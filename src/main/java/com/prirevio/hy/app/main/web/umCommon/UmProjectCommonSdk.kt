/*
 * Extends ISdk with eight operations, from location and auth to tab switching and QR scanning;
 * each takes only a handler name and returns nothing, so results must travel some other way.
 */
package com.prirevio.hy.app.main.web.umCommon

import com.hl.arch.web.sdk.ISdk

interface UmProjectCommonSdk : ISdk{

    /**
     * An omitted handlerName is read at each call from stack frame index 1 of the current thread.
     */
    fun getLocation(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun nativeTo(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getAuth(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getUserInfo(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun setNavigationBar(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun switchTab(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun logout(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun scanQRCode(handlerName: String = Thread.currentThread().stackTrace[1].methodName)
}
