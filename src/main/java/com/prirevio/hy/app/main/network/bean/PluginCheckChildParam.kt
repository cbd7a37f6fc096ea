/*
 * Carries one part's codes and versions for a plugin check request.
 */
package com.prirevio.hy.app.main.network.bean

import android.text.TextUtils

data class PluginCheckChildParam(
    var appCode: String = "",//应用编码
    var appVersion: String = "",//模组热插拔版本
    var applicationCode: String = "",//分部件code
    var applicationVersion: String = "",//分部件code版本号
){
    fun hasLocalPlugin():Boolean{
        // True only while applicationVersion is empty, as with its default value.
        return TextUtils.isEmpty(applicationVersion)
    }
}
