package com.netease.nim.uikit.api.model

/**
 * Kinds of session extension, each with a display label; commodity is the only one.
 */
enum class SessionExtendsType(val desc:String) {
    COMMODITY("商品")
}
