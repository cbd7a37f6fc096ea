/*
 * Holds an optional token string, null by default.
 */
package com.prirevio.hy.app.main.network.bean

data class PluginToken(
    var token: String? = null
)
