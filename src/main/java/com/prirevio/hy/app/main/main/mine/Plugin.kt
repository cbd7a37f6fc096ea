/*
 * Sealed root for plugin kinds, holding only the plugin's path.
 */
package com.prirevio.hy.app.main.main.mine

sealed class  Plugin(open val path: String)
