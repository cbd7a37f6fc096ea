/*
 * Names a plugin with its version and optional download location.
 */
package com.prirevio.hy.app.main.network.bean

data class PluginRemoteInfo(
    var pluginName: String,
    var version: Int = 0,
    var downloadUrl: String? = null
)
