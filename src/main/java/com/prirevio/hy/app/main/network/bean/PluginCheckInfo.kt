/*
 * Wraps a non-null list of PluginCheckChildInfo entries under applications.
 */
package com.prirevio.hy.app.main.network.bean

data class PluginCheckInfo(
    var applications: List<PluginCheckChildInfo>
)
