/*
 * Sealed root of the app hierarchy; its constructor parameters are not stored.
 */
package com.prirevio.hy.pluginsManage

sealed class APP(appCode: String, appName: String)
