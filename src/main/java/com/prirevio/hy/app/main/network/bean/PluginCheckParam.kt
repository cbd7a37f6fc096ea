/*
 * Request body for a plugin check, holding the per-part entries; applications stays null until
 * assigned.
 */
package com.prirevio.hy.app.main.network.bean

class PluginCheckParam {
    var applications: List<PluginCheckChildParam>? = null
}
