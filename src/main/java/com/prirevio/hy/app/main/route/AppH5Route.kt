package com.prirevio.hy.app.main.route

import android.content.Context
import com.hl.arch.web.navigateToWeb
import com.hl.utils.UrlParamUtil

/**
 * app内部h5路由，打开内置webview
 */
object AppH5Route : Route() {

    /**
     * Optional /word segments may follow main; everything after ?url= is accepted.
     */
    override val matchRouteUrlRegex: String
        get() = "^hy://app/h5/main(/\\w+)*\\?url=.*$"

    override fun navigateTo(context: Context): Boolean {
        //这里url返回了一个string，不会加工，因此无需再decode
        val url = UrlParamUtil.getOneParameter(matchRouteUrl, "url")
        context.navigateToWeb(url)
        return true
    }
}
