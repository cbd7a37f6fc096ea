package com.hl.arch.web.sdk

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * Base of bridge function sets: registers handlers on [bridgeWebView].
 */
open class ISdkHandlerProxy(private val bridgeWebView: BridgeWebView) {
    /**
     * Registers [handler] for H5 calls of [handlerName]; it gets the call's data and the function
     * that answers it.
     */
    fun commonRegisterHandler(handlerName: String, handler: (data: String?, function: CallBackFunction) -> Unit) {
        bridgeWebView.registerHandler(handlerName) { data, function -> handler(data, function) }
    }
}
