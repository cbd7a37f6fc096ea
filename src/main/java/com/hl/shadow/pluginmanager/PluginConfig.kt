package com.hl.shadow.pluginmanager

/**
 * What an installed plugin zip says of itself in its config.json.
 */
class PluginConfig(
    @JvmField val version: Int,
    @JvmField val UUID: String?,
    @JvmField val UUID_NickName: String?
)
