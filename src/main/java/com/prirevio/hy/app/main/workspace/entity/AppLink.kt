/*
 * Holds one workspace app entry and routes a tap on it. PC-only entries open a fragment inside a
 * container activity and carry the app name. Other entries hand their jumpLink to the bridge
 * activity or the plugin helper, and a null link does nothing.
 */
package com.prirevio.hy.app.main.workspace.entity

import android.content.Context
import androidx.core.os.bundleOf
import com.hl.arch.base.FragmentContainerActivity
import com.hl.arch.base.startFragment
import com.hl.utils.isUrl
import com.prirevio.hy.app.main.MainJumpUtils
import com.prirevio.hy.app.main.workspace.PcAppFragment
import com.prirevio.hy.pluginsManage.PluginHelper
import java.io.Serializable

data class AppLink(var appCategoryCode: String? = null, var appName: String? = null, @JvmField var jumpLink: String? = null,
                   var appScope: Int? = null) : Serializable {

    /**
     * 应用链接跳转：
     * 1、如果是PC端独有应用，打开[PcAppFragment]
     * 2、如果jumpLink是url，跳转静态方法[MainJumpUtils.jumpToBridgeActivity]，其他的跳转[PluginHelper.toJump]
     */
    fun toJump(context: Context) {
        if (isOnlyPcUse()) {
            val args = bundleOf()
            args.putString("pc_app_name_key", appName)
            context.startFragment(PcAppFragment::class.java, FragmentContainerActivity::class.java, args)
            // Returning here keeps a PC-only app from also opening its jumpLink.
            return
        }
        jumpLink?.let {
            if (isUrl(it)) MainJumpUtils.jumpToBridgeActivity(context, "", jumpLink, 1) else PluginHelper.toJump(context, jumpLink ?: return)
        }
    }

    private fun isOnlyPcUse(): Boolean {
        // Only scope 2 counts as PC-only. A null or any other scope goes on to link handling.
        return appScope != null && appScope == 2
    }
}
