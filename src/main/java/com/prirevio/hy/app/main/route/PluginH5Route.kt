package com.prirevio.hy.app.main.route

import android.content.Context
import com.hl.arch.web.navigateToWeb
import com.hl.utils.UrlParamUtil
import com.prirevio.hy.pluginsManage.PluginHelper
import com.prirevio.hy.pluginsManage.getPrireVioShadowPluginAppByBusinessCode

/**
 * 插件内部h5路由，打开插件对应的，h5页面
 */
object PluginH5Route : Route() {

    override val matchRouteUrlRegex: String
        get() = "^hy://app/h5/pkg\\d+(/\\w+)*\\?url=.*$"

    override fun navigateTo(context: Context): Boolean {
        val pkg = Regex("pkg\\d+").find(matchRouteUrl)?.value ?: ""
        val shadowPluginApp = getPrireVioShadowPluginAppByBusinessCode(pkg)
        //如果本地没有对应的虚拟插件，只能打开默认页面
        if (shadowPluginApp == null) {
            //这里url返回了一个string，不会加工，因此无需再decode
            val url = UrlParamUtil.getOneParameter(matchRouteUrl, "url")
            context.navigateToWeb(url)
            return true
        } else {
            // With the example above, this yields the plugin route followed by /detail?url=x.
            val newPath = matchRouteUrl.replace(Regex("^hy://app/h5/pkg\\d+"), shadowPluginApp.route)
            PluginHelper.toJump(context, newPath)
            return true
        }
    }
}
