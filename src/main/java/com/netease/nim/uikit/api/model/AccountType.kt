/*
 * Closed set of account kinds. Each is a singleton pairing a string code, compared against stored
 * codes, with a display label.
 */
package com.netease.nim.uikit.api.model

sealed class AccountType(val code: String, val desc: String) {
    object User : AccountType("8005010101", "用户")
    object Application : AccountType("8005010102", "应用")
    object ServiceProvider : AccountType("8005010103", "服务商")
    object Robot : AccountType("8005010104", "机器人")
}
