/*
 * Kills the app's plugin processes, found through the running process list. It kills either the
 * first process whose name contains a given text or every process whose name contains "plugin", in
 * both cases ignoring case.
 */
package com.prirevio.hy.pluginsManage

import android.os.Process
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.jaredrummler.android.processes.AndroidProcesses

object PluginProcessHelper {

    /**
     * 结束指定的插件进程
     * [pluginProcessName] 插件进程名
     */
    fun killPluginProcess(pluginProcessName: String) {
        val runningAppProcesses = AndroidProcesses.getRunningAppProcesses()
        // Only the first match is killed, even when several process names contain the text.
        val find = runningAppProcesses.find { it.name.contains(pluginProcessName, true) }
        find?.let {
            XLog.d("关闭插件进程：${it.name}")
            Process.killProcess(it.pid)
        }
    }

    /**
     * 结束所有插件进程
     */
    fun killAllPluginProcess() {
        val runningAppProcesses = AndroidProcesses.getRunningAppProcesses()
        XLog.d("当前 app 运行的所有进程：${Gson().toJson(runningAppProcesses)}")
        runningAppProcesses.filter { it.name.contains("plugin", true) }.forEach {
            XLog.d("关闭插件进程: ${it.name}")
            Process.killProcess(it.pid)
        }
    }


}
