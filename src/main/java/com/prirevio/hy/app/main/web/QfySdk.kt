/*
 * Declares operations on top of UmProjectCommonSdk, each taking only a handler name string and
 * returning nothing. QfySdkImpl, which MyISdkImplProvider constructs, is the implementation
 * supplied for it. Callers may omit the name, since every method fills it in from the current
 * thread's stack trace.
 */
package com.prirevio.hy.app.main.web

import com.prirevio.hy.app.main.web.umCommon.UmProjectCommonSdk

interface QfySdk : UmProjectCommonSdk {


    /**
     * 去聊天
     */
    fun gotoChat(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    /**
     * Like each method here, the default is evaluated anew on every call that omits handlerName,
     * taking the method name at index 1 of the stack trace; passing a name explicitly skips that
     * lookup.
     */
    fun openPayPage(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openHomeSide(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun openOCR(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getAppCode(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun getAppUuids(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun appManagerToSave(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun jumpToApp(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun payFinished(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun refreshUserInfo(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

    fun closeCloud(handlerName: String = Thread.currentThread().stackTrace[1].methodName)

}
