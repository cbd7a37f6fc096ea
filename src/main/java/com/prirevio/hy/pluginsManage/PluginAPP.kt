/*
 * Sealed layer that forwards app code and name upward; pluginName is accepted but not stored.
 */
package com.prirevio.hy.pluginsManage

sealed class PluginAPP(pluginName: String, appCode: String, appName: String) : APP(appCode, appName)
