package com.prirevio.hy.app.main.route

import android.content.Context
import com.hl.arch.web.navigateToWeb
import com.hl.utils.UrlParamUtil

/**
 * 外部h5路由，在内置webview中打开外部页面
 */
object ExternalH5Route : Route() {

    /**
     * This pattern also matches the h5/main and h5/pkgN forms, since those are just extra /word
     * segments.
     */
    override val matchRouteUrlRegex: String
        get() = "^hy://app/h5(/\\w+)*\\?url=.*$"

    override fun navigateTo(context: Context): Boolean {
        //这里url返回了一个string，不会加工，因此无需再decode
        val url = UrlParamUtil.getOneParameter(matchRouteUrl, "url")
        context.navigateToWeb(url, showNav = true)
        return true
    }
}
