/*
 * Base for link handlers: isMatch tests the whole link against the subclass regex and stores it
 * for navigateTo.
 */
package com.prirevio.hy.app.main.route

import android.content.Context

/**
 * 路由规则，所有的路由模块，都需要从这里继承，路由只负责内部的跳转，
 */
abstract class Route {
    //需要匹配的路由正则
    protected abstract val matchRouteUrlRegex: String
    protected lateinit var matchRouteUrl: String

    /**
     * 判断此规则是否能匹配该路由，匹配成功则保存该路由
     */
    fun isMatch(routeUrl: String): Boolean {
        val isMatch = Regex(matchRouteUrlRegex).matches(routeUrl)
        if (isMatch) {
            matchRouteUrl = routeUrl
        }
        return isMatch
    }

    abstract fun navigateTo(context: Context): Boolean

    companion object{

        fun getAll(): List<Route> {
            // Order matters: ExternalH5Route also matches h5/main and h5/pkgN links, so it must
            // stay after AppH5Route and PluginH5Route.
            return listOf(AppNativeRoute, PluginNativeRoute, AppH5Route, PluginH5Route,ExternalH5Route)
        }
    }
}
