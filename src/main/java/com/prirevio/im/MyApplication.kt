package com.prirevio.im

import android.app.Application
import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.helpers.JsBridgeHelper
import com.hl.arch.web.sdk.ISdk
import com.hl.arch.web.sdk.ISdkImplProvider
import com.hl.utils.isMainProcess
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.Utils

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Only the main process sets instance, so reading it in other processes throws.
        if (isMainProcess(this)) {
            instance = this@MyApplication
            // the module's code logs through XLog (the host app sets it up in its own Application)
            XLog.init(LogLevel.ALL)
            // the module's code uses utilcode's ActivityUtils (the host app inits it in its own Application)
            Utils.init(this)
            // The project ISdk only delegates sdkFunTemplate to its default.
            JsBridgeHelper.setISdkImplProvider(object : ISdkImplProvider() {
                override fun provideProjectSdkImpl(currentFragment: Fragment, bridgeWebView: BridgeWebView): ISdk {
                    return object : ISdk {
                        override fun sdkFunTemplate(callbackId: String) {
                            super.sdkFunTemplate(callbackId)
                        }
                    }
                }
            })
            PrireVioIm.init(this@MyApplication, "PrireVioIM", host = "")
        }
    }

    companion object {
        /**
         * 程序入口的实例
         */
        lateinit var instance: MyApplication
    }
}
