package com.hl.arch.web.sdk

/**
 * A project's set of H5 bridge functions. Each function taking one String registers the bridge
 * handler of that name (the name is passed in); [WebViewFragment][com.hl.arch.web.WebViewFragment]
 * calls all of them when its page is set up.
 */
interface ISdk {
    fun sdkFunTemplate(callbackId: String) {
    }
}
