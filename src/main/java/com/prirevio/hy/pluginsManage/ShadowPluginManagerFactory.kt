/*
 * Maps a plugin part key to a Shadow plugin manager bound to that plugin's process service class.
 * PluginHelper passes in the part key it stored in its launch bundle.
 */
package com.prirevio.hy.pluginsManage

import android.content.Context
import com.hl.shadow.Shadow
import com.tencent.shadow.dynamic.host.PluginManager
import com.prirevio.hy.app.main.shadow.pps.BSBXPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.CJSXTPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.FKGLPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.FKYQPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.KCGLPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.KHGLPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.NYGLPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.SBXJPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.TestPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.WYJFPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.YJFPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.YWGPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.ZHXLPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.ZKYPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.ZXGLPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.ZXJFPluginProcessService

object ShadowPluginManagerFactory {
    /**
     * 根据插件的key创建对应插件进程服务的PluginManager
     * [context]
     * [pluginPartKey] 该插件的key
     */
    fun create(context: Context, pluginPartKey: String?): PluginManager? {
        // The string template prints a null key as text, so null gives "null-manager" and "bsbx"
        // gives "bsbx-manager".
        val managerName = "$pluginPartKey-manager"

        // "khm" and "khgl" share the KHGL service. Any unlisted key, null included, falls through
        // to TestPluginProcessService, so an unknown key still gets a process service name.
        val ppsName = when(pluginPartKey) {
            "khm", "khgl" -> KHGLPluginProcessService::class.java.name
            "yjf" -> YJFPluginProcessService::class.java.name
            "ywg" -> YWGPluginProcessService::class.java.name
            "zky" -> ZKYPluginProcessService::class.java.name
            "bsbx" -> BSBXPluginProcessService::class.java.name
            "fkgl" -> FKGLPluginProcessService::class.java.name
            "kcgl" -> KCGLPluginProcessService::class.java.name
            "nygl" -> NYGLPluginProcessService::class.java.name
            "sbxj" -> SBXJPluginProcessService::class.java.name
            "wyjf" -> WYJFPluginProcessService::class.java.name
            "zhxl" -> ZHXLPluginProcessService::class.java.name
            "zxgl" -> ZXGLPluginProcessService::class.java.name
            "zxjf" -> ZXJFPluginProcessService::class.java.name
            "cjsxt" -> CJSXTPluginProcessService::class.java.name
            "visitor_invite" -> FKYQPluginProcessService::class.java.name
            else -> TestPluginProcessService::class.java.name
        }

        // The manager name and the process service class name go to the Shadow helper, and its
        // result is returned unchanged.
        return Shadow.getProcessPluginManager2(context, managerName, ppsName)

    }
}
