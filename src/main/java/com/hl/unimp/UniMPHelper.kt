package com.hl.unimp

import android.content.Context
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK

/**
 * Starts uni-app mini programs through the DCloud mini program host.
 */
object UniMPHelper {

    /**
     * Sets the host up with the settings made in [block].
     */
    fun initUniMP(context: Context, block: DCSDKInitConfig.Builder.() -> Unit = {}) {
        DCUniMPSDK.getInstance().initialize(context, DCSDKInitConfig.Builder().apply(block).build())
    }

    /**
     * Opens the mini program [appName] when it is already installed: true then, false when it is
     * not, null before [initUniMP].
     */
    fun openUniMPCheckExistsApp(context: Context, appName: String): Boolean? {
        val sdk = DCUniMPSDK.getInstance()
        if (!sdk.isInitialize) return null
        if (!sdk.isExistsApp(appName)) return false
        return sdk.openUniMP(context, appName)
    }

    /**
     * Installs the wgt package named in [config] as [appName] and opens it.
     */
    fun openUniMPFromWgt(context: Context, appName: String, config: UniMPReleaseConfig.() -> Unit) {
        val wgtPath = UniMPReleaseConfig().apply(config).wgtPath ?: return
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appName, wgtPath) { success, _ ->
            if (success) DCUniMPSDK.getInstance().openUniMP(context, appName)
        }
    }
}
