package com.hl.arch.web.helpers

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.hl.arch.web.sdk.ISdkImplProvider

/**
 * App-wide settings of the H5 bridge, and the H5 calls waiting for a native page's outcome.
 */
object JsBridgeHelper {
    var sdkImplProvider: ISdkImplProvider? = null
        private set

    private val waiting = HashMap<String, CallBackFunction>()

    @JvmStatic
    fun setISdkImplProvider(provider: ISdkImplProvider) {
        sdkImplProvider = provider
    }

    /**
     * Keeps [function] to be answered by the "com.hl.arch.ACTION_CALL_BACK" broadcast whose
     * function key is [functionKey].
     */
    fun waitCallBack(functionKey: String, function: CallBackFunction) {
        waiting[functionKey] = function
    }

    internal fun takeCallBack(functionKey: String): CallBackFunction? = waiting.remove(functionKey)
}
