package com.hl.arch.web.sdk

import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * Gives the web page of [currentFragment] its project bridge functions, and the user agent
 * mark added to its web view.
 */
abstract class ISdkImplProvider {
    abstract fun provideProjectSdkImpl(currentFragment: Fragment, bridgeWebView: BridgeWebView): ISdk

    open fun provideUserAgent(): String = ""
}
