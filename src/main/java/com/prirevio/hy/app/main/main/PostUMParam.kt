/*
 * Holds mutable device and user details. Every text field starts empty, and systemCode and appCode
 * have fixed defaults.
 */
package com.prirevio.hy.app.main.main

data class PostUMParam(

    var deviceToken: String = "",
    var systemName: String = "",
    var systemVersion: String = "",
    var deviceImei: String = "",
    var deviceName: String = "",
    var screen: String = "",
    var userId: String = "",

    var systemCode: Int = 1042011,
    var appCode: String = "yky"


)
