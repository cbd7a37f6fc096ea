/*
 * Subclasses ISdkImplProvider to supply the web SDK implementation, a QfySdkImpl built from the
 * given fragment and bridge web view, together with a fixed user-agent string.
 */
package com.prirevio.hy.app.main.web

import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.sdk.ISdk
import com.hl.arch.web.sdk.ISdkImplProvider

class MyISdkImplProvider : ISdkImplProvider() {
    override fun provideProjectSdkImpl(
        currentFragment: Fragment,
        bridgeWebView: BridgeWebView
    ): ISdk {
        // A new instance is created on each call.
        return QfySdkImpl(currentFragment, bridgeWebView)
    }


    override fun provideUserAgent(): String {
        return "jsbridge"
    }

}
