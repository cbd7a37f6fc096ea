package com.hl.shadow

import android.content.Context
import com.hl.shadow.pluginmanager.ProcessPluginManager2
import com.tencent.shadow.dynamic.host.PluginManager

object Shadow {
    private val managers = HashMap<String, ProcessPluginManager2>()

    /**
     * The plugin manager named [managerName] whose plugins run in the service [ppsName]; one per
     * name and service.
     */
    @JvmStatic
    fun getProcessPluginManager2(context: Context, managerName: String?, ppsName: String): PluginManager? {
        val name = managerName ?: return null
        return managers.getOrPut("$name|$ppsName") {
            ProcessPluginManager2(context.applicationContext ?: context, name, ppsName)
        }
    }
}
