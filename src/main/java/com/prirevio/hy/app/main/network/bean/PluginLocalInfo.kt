/*
 * Describes a locally known plugin; a version above zero, not the default zero, marks it as
 * present.
 */
package com.prirevio.hy.app.main.network.bean

/**
 * UUID and partKey have transient backing fields, so Java serialization skips them.
 */
data class PluginLocalInfo(
    var pluginName: String,
    var pluginCode: String? = null,
    var version: Int = 0,
    var versionCode: String? = null,
    @Transient var UUID: String? = null,
    @Transient var partKey: String
) {
    fun hasLocalPlugin(): Boolean {
        return version > 0
    }

}
