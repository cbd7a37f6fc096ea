/*
 * Lists six plugins whose zip files come out of the app's assets into its files directory, and
 * launches a tapped plugin through Shadow. A tap requests storage permissions, then startPlugin
 * builds a launch bundle with the zip path, entry activity, part key and caller id. It adds the
 * user token and channel as extras and passes the bundle to a process plugin manager chosen by
 * part key. That manager's callbacks show and hide a loading popup while the plugin starts.
 */
package com.prirevio.hy.app.main.main.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.shadow.Shadow
import com.hl.uikit.onClick
import com.hl.utils.copyAssets2Path
import com.hl.utils.createPop
import com.hl.utils.reqPermissions
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.shadow.dynamic.host.EnterCallback
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.shadow.pps.CJSXTPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.TestPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.YWGPluginProcessService
import com.prirevio.hy.app.main.shadow.pps.ZKYPluginProcessService
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.common.ChannelHelper
import com.prirevio.hy.databinding.FragmentPluginBinding
import java.io.File

class PluginFragment : BaseFragment<FragmentPluginBinding>() {

    /**
     * Every path is resolved here, so each zip goes through getPluginPath before the list appears;
     * list order is display order.
     */
    override fun FragmentPluginBinding.onViewCreated(savedInstanceState: Bundle?) {
        // 初始化 RecyclerView
        initPluginRecyclerView(listOf(
            NativePlugin.YDXS(getPluginPath("plugin-ydxs-release")),
            NativePlugin.XXTK(getPluginPath("plugin-xxtk-release")),
            NativePlugin.ZKY(getPluginPath("plugin-zky-release")),
            NativePlugin.YWG(getPluginPath("plugin-ywg-release")),
            NativePlugin.CJSXT(getPluginPath("plugin-cjsxt-release")),
            NativePlugin.ZXGL(getPluginPath("plugin-zxgl-release"))
        ))
    }



    /**
     * Maps plugin-ywg-release to asset plugins/plugin-ywg-release.zip and target
     * filesDir/plugins/plugin-ywg-release.zip, returning whatever path the copy helper gives back
     * as the plugin's path.
     */
    private fun getPluginPath(pluginName: String): String {
        return copyAssets2Path(requireContext(), "plugins/${pluginName}.zip",
            File(requireContext().filesDir,"plugins/${pluginName}.zip").absolutePath)
    }


    private fun FragmentPluginBinding.initPluginRecyclerView(plugins: List<NativePlugin>) {
        // The adapter gets its own mutable copy of the list.
        pluginRecyclerView.adapter = object : BaseAbstractAdapter<NativePlugin>(plugins.toMutableList()) {
            override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: NativePlugin?) {
                // A null item leaves the row with no click handler.
                if (itemData != null) {
                    viewHolder.itemView.onClick {
                        // 动态申请存储权限
                        reqPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            // Token and channel are read only when the permission callback runs,
                            // not when the row is set up.
                            startPlugin(itemData, UserMgr.getInstance().getToken(), ChannelHelper.getChannel(requireContext()))
                        }

                    }
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: NativePlugin?) {
                if (itemData != null) {
                    // Row text is the label fixed by each NativePlugin subtype.
                    viewHolder.getView<TextView>(R.id.item_plugin_name)?.text = itemData.desc
                }
            }

            override fun getItemLayout(): Int {
                return R.layout.item_plugin
            }
        }
    }

    internal fun startPlugin(p: NativePlugin, pluginToken: String, channel: String) {
        // This when is an expression over a sealed type, so a new NativePlugin subtype won't
        // compile until it gets a branch here.
        val bundle = when(p) {
            is NativePlugin.CJSXT -> getStartCJSXTBundle(p, pluginToken, channel)
            is NativePlugin.XXTK -> getStartXXTKBundle(p, pluginToken, channel)
            is NativePlugin.ZKY -> getStartZKYBundle(p, pluginToken, channel)
            is NativePlugin.YDXS -> getStartYDXSBundle(p, pluginToken, channel)
            is NativePlugin.ZXGL ->  getStartZXGLBundle(p, pluginToken, channel)
            is NativePlugin.YWG -> getStartYWGBundle(p, pluginToken, channel)
        }
        // Token and channel go into a nested bundle under KEY_EXTRAS, added after the per-plugin
        // builder, so every launch carries them.
        bundle.putBundle("KEY_EXTRAS",
            bundleOf(
                "TOKEN_KEY" to pluginToken,
                "API_ENV_KEY" to channel
            )
        )
        startShadowPluginInProcess(requireContext(), bundle)
    }



    /**
     * Each builder fills the same four keys: zip path, entry activity class, the part key that
     * startShadowPluginInProcess uses to pick a manager, and caller id 1001, read back there as
     * fromId.
     */
    private fun getStartXXTKBundle(p: NativePlugin, pluginToken: String, channel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("pluginZipPath", p.path)
        bundle.putString("KEY_CLASSNAME", "com.zhac.xxtk.PluginSplashActivity")
        bundle.putString("KEY_PLUGIN_PART_KEY", "xxtk")
        bundle.putLong("KEY_FROM_ID", 1001)
        return bundle
    }

    private fun getStartYDXSBundle(p: NativePlugin, pluginToken: String, channel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("pluginZipPath", p.path)
        bundle.putString("KEY_CLASSNAME", "com.zhac.ydxs.PluginSplashActivity")
        bundle.putString("KEY_PLUGIN_PART_KEY", "ydxs")
        bundle.putLong("KEY_FROM_ID", 1001)
        return bundle
    }



    private fun getStartCJSXTBundle(p: NativePlugin, pluginToken: String, channel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("pluginZipPath", p.path)
        bundle.putString("KEY_CLASSNAME", "com.prirevio.cjspro.PluginSplashActivity")
        bundle.putString("KEY_PLUGIN_PART_KEY", "cjsxt")
        bundle.putLong("KEY_FROM_ID", 1001)
        return bundle
    }

    private fun getStartZKYBundle(p: NativePlugin, pluginToken: String, channel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("pluginZipPath", p.path)
        bundle.putString("KEY_CLASSNAME", "com.example.txwang.yidongyanfang.PluginSplashActivity")
        bundle.putString("KEY_PLUGIN_PART_KEY", "zky")
        bundle.putLong("KEY_FROM_ID", 1001)
        return bundle
    }

    private fun getStartZXGLBundle(p: NativePlugin, pluginToken: String, channel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("pluginZipPath", p.path)
        bundle.putString("KEY_CLASSNAME", "com.youmatech.zxgl.PluginSplashActivity")
        bundle.putString("KEY_PLUGIN_PART_KEY", "zxgl")
        bundle.putLong("KEY_FROM_ID", 1001)
        return bundle
    }

    private fun getStartYWGBundle(p: NativePlugin, pluginToken: String, channel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("pluginZipPath", p.path)
        bundle.putString("KEY_CLASSNAME", "com.youmatech.worksheet.PluginSplashActivity")
        bundle.putString("KEY_PLUGIN_PART_KEY", "ywg")
        bundle.putLong("KEY_FROM_ID", 1001)
        return bundle
    }

    private fun startShadowPluginInProcess(context: Context, bundle: Bundle) {
        // A missing part key makes part null, giving partKey null-manager and the fallback
        // service; otherwise ywg, say, becomes ywg-manager.
        val part = bundle.getString("KEY_PLUGIN_PART_KEY")
        val partKey = "${part}-manager"
        val hostAppContext = context
        // Only ywg, cjsxt and zky get dedicated process services; xxtk, ydxs and zxgl all fall
        // through to TestPluginProcessService.
        val clsName = when(part) {
            "ywg" -> YWGPluginProcessService::class.java.name
            "cjsxt" -> CJSXTPluginProcessService::class.java.name
            "zky" -> ZKYPluginProcessService::class.java.name
            else -> TestPluginProcessService::class.java.name
        }
        // A null manager skips the apply block, so the plugin does not start and no loading view
        // or error appears.
        val hostMainProcessPluginManagerDelegate = Shadow.getProcessPluginManager2(hostAppContext, partKey, clsName)

        hostMainProcessPluginManagerDelegate?.apply {
            val fromId = bundle.getLong("KEY_FROM_ID")
            enter(hostAppContext, fromId, bundle, object : EnterCallback {
                // Built when this callback object is created, before enter runs; back press and
                // outside taps are turned off, leaving closing to onCloseLoadingView.
                private val loadingPopupView = createPop(LoadingPopupView(requireContext(), 0)) {
                    dismissOnBackPressed(false)
                    dismissOnTouchOutside(false)
                    hasShadowBg(false)
                    isViewMode(true)
                }

                override fun onShowLoadingView(view: View) {
                    loadingPopupView.show()
                }

                override fun onCloseLoadingView() {
                    loadingPopupView.dismiss()
                }

                // Nothing further is done once entry completes; closing the popup rests on
                // onCloseLoadingView.
                override fun onEnterComplete() {
                }
            })
        }
    }
}
