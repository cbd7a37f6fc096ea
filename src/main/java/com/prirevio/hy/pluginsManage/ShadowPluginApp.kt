/*
 * Sealed layer that keeps plugin name, part key, start activity, code and name as properties.
 */
package com.prirevio.hy.pluginsManage

sealed class ShadowPluginApp(
    open val pluginName: String,
    open val partKey: String,
    open val startActivity: String,
    open val appCode: String,
    open val appName: String
) : PluginAPP(pluginName, appCode, appName)
