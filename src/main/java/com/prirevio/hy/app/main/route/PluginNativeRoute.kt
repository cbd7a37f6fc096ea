/*
 * Jumps to plugin native pages by deleting every application/pkgN span from the link and passing
 * what remains to PluginHelper.
 */
package com.prirevio.hy.app.main.route

import android.content.Context
import com.prirevio.hy.pluginsManage.PluginHelper

/**
 * 插件内部原生路由，跳转到插件原生页面
 */
object PluginNativeRoute : Route() {

    override val matchRouteUrlRegex: String
        get() = "^hy://app/application/pkg\\d+/.*$"

    override fun navigateTo(context: Context): Boolean {
        //去掉路径中的application/pkg部分
        val newPath = matchRouteUrl.replace(Regex("application/pkg\\d+"),"")
        PluginHelper.toJump(context, newPath)
        return true
    }
}
