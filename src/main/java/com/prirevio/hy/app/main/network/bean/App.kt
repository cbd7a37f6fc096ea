/*
 * Holds an app's display name and link address, both nullable.
 */
package com.prirevio.hy.app.main.network.bean

data class App(
    var appName: String? = null,
    var appUrl: String? = null,
)
