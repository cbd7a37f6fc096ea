/*
 * Opens a plugin app from a route, with each stage starting from the previous stage's callback.
 * toJump rewrites and matches the route, then waits for the update check. openPlugin then fetches
 * a token for the app. startPlugin packs the zip path, class name, part key and extras into a
 * Bundle. startPluginProcess reads the part key back out of that Bundle, gets a Shadow manager
 * from ShadowPluginManagerFactory and enters it, showing a loading popup meanwhile.
 */
package com.prirevio.hy.pluginsManage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.elvishew.xlog.XLog
import com.hl.shadow.pluginmanager.ProcessPluginManager2
import com.hl.utils.createPop
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.shadow.dynamic.host.EnterCallback
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.common.ChannelHelper
import com.prirevio.hy.utils.ToastUtils

object PluginHelper {

    @JvmStatic
    fun toJump(context: Context, pluginRoute: String) {

        // hy routes (scanned, or PluginNativeRoute's hy://app//x) name the plugin's yky route.
        val requested = pluginRoute.replace(Regex("^hy://app/(application/pkg\\d+)?/*"), "yky://app/")
        //没有找到对应的插件应用时不处理
        val app = getAllPrireVioShadowPluginApp().find { requested.contains(it.route) }
            ?: return

        // Matching is by substring, so the requested route may carry extra path or query text
        // around the plugin's route. The full requested route reaches the plugin as PAGE_ROUTER;
        // the shared object's route stays as it is, so later routes still match.

        PluginManagerHelper.checkPluginUpdate(context, app) { result ->
            if (result!!.isSuccess) {
                openPlugin(context, app, requested)
            } else {
                // A failed check while a download is still running is not shown to the user; any
                // other failure shows an error toast.
                if (!result.isDownloading)  ToastUtils.showError("插件校验失败")
            }
        }


    }

    private fun openPlugin(context: Context, app: PrireVioShadowPluginApp, route: String) {
        // A null token becomes an empty string, so the launch still goes ahead instead of using
        // startPlugin's default user token.
        PluginApiHelper.getInstance().init(context).getPluginToken(app.appEnum) { token ->
            startPlugin(context, app.pluginName, app.startActivity, app.partKey, route, token ?: "")
        }
    }


    internal fun startPlugin(
        context: Context,
        pluginName: String,
        className: String,
        partKey: String,
        router: String,
        token: String = UserMgr.getInstance().token,
    ) {

        val bundle = Bundle().apply {
            putString("pluginZipPath", getPluginZipPath(context, pluginName))
            putString("KEY_CLASSNAME", className)
            putString("KEY_PLUGIN_PART_KEY", partKey)
            putLong("KEY_FROM_ID", 1001L)
            val extra = bundleOf(
                "API_ENV_KEY" to ChannelHelper.getChannel(context),
                "PAGE_ROUTER" to router,
                "TOKEN_KEY" to token,
            )
            putBundle("KEY_EXTRAS", extra)
        }

        XLog.d("开始启动插件：  $bundle")

        startPluginProcess(context, bundle)
    }

    /**
     * 使用Shadow启动插件控制服务.
     */
    private fun startPluginProcess(context: Context, bundle: Bundle) {
        val partKey = bundle.getString("KEY_PLUGIN_PART_KEY")

        val pluginManager = ShadowPluginManagerFactory.create(context, partKey)
        val cpm = pluginManager as? ProcessPluginManager2
        // Logging runs before the null check, so a missing manager is logged with null names and
        // the method then returns without entering.
        XLog.d(
            "开始启动插件：  managerName = ${cpm?.getName()}, ppsName = ${cpm?.getPluginProcessServiceName()}"
        )

        if (pluginManager == null) {
            return
        }

        pluginManager.enter(context, bundle.getLong("KEY_FROM_ID"), bundle, object : EnterCallback {
            // One popup is created per enter call. Back presses and outside touches cannot close
            // it, so only onCloseLoadingView dismisses it.
            private val loadingPopupView = LoadingPopupView(context, 0).createPop {
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
                hasShadowBg(false)
                isViewMode(true)
            }

            override fun onShowLoadingView(view: View?) {
                loadingPopupView.show()
            }

            override fun onCloseLoadingView() {
                loadingPopupView.dismiss()
            }

            override fun onEnterComplete() {}
        })
    }

    private fun getPluginZipPath(context: Context, pluginName: String): String {
        val pluginCacheFile = PluginManagerHelper.getPluginCacheFile(context, pluginName)
        return pluginCacheFile.absolutePath
    }


}
