/*
 * Checks whether plugins stored as zip files in the app's external "plugins" folder have a newer
 * version on the server, and downloads them when they do. A check runs in this order: scan the
 * folder for known plugin zips, read each zip's installed version through ProcessPluginManager2,
 * build the request with pluginLocalInfo2CheckParam, send it through PluginApiHelper, and compare
 * versions with checkUpdateStatus. A newer version opens UpdateProcessPop or UpdateSourcePop.
 * updateLocalPlugin drives downloadRemotePlugin, which streams PluginDownloadResult values to the
 * caller's observer. The only state kept between calls is the zip files on disk.
 */
package com.prirevio.hy.pluginsManage

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.elvishew.xlog.XLog
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnDownloadListener
import com.hl.shadow.pluginmanager.ProcessPluginManager2
import com.hl.utils.BaseUtil
import com.prirevio.hy.app.main.network.bean.PluginCheckChildInfo
import com.prirevio.hy.app.main.network.bean.PluginCheckChildParam
import com.prirevio.hy.app.main.network.bean.PluginCheckParam
import com.prirevio.hy.app.main.network.bean.PluginLocalInfo
import com.prirevio.hy.common.model.PluginDownloadResult
import com.prirevio.hy.utils.MyDownloadFileUtil
import com.prirevio.hy.utils.ToastUtils
import com.prirevio.hy.xpop.UpdateProcessPop
import com.prirevio.hy.xpop.UpdateSourcePop
import com.prirevio.hy.xpop.XPopUtils
import java.io.File

object PluginManagerHelper {

    /**
     * Used by onStart so that only the first attempt shows the start toast. The first onStart of a
     * call started with a count of 1 sees countDown == 1, shows the toast, and then lowers the
     * count to 0.
     */
    private const val DOWNLOAD_RETRY_COUNT = 1

    /**
     * 检测指定插件的远程版本，比本地大则更新到本地
     */
    fun checkPluginUpdate(context: Context, shadowPluginApp: PrireVioShadowPluginApp, isNeedToast: Boolean = true,  observer: (PluginDownloadResult) -> Unit){
        // Scans the disk before the request, so havePlugin reflects only the zips that exist at
        // this moment.
        val installPlugins = checkInstallPluginsUpdate()
        // Chooses between two paths: compare versions when the zip exists, or offer a download
        // straight away when it does not.
        val havePlugin =checkLocalHavePlugin(shadowPluginApp.route,installPlugins)
        val shadowPluginApps = arrayListOf<ShadowPluginApp>()
        shadowPluginApps.add(shadowPluginApp)
        // Local version for the comparison below. When no zip exists, versionCode is 0.
        val pluginLocalInfo = shadowPluginApp2PluginLocalInfo(BaseUtil.getApp(), shadowPluginApp)
        checkPluginsUpdate(
            true,
            shadowPluginApps
        ) { pluginCheckInfos ->
            if(pluginCheckInfos.isEmpty()){
                // An empty list comes both from a server reply with no entries and from a failed
                // request, because checkPluginsUpdate maps a failure to an empty list. Both cases
                // are reported as success.
                PluginDownloadResult().apply {
                    success = true
                    observer(this)
                }
                Unit
            }else{
                // Only one plugin was sent, so only the first entry is read.
                val info = pluginCheckInfos[0]
                if(havePlugin){
                    // Status values other than 1, 0 and -1 fall through without calling the
                    // observer.
                    when (info.status) {
                        1 -> {
                            // Example: remote "12" and local 11 both parse as numbers, and 11 <
                            // 12, so the update popup opens.
                            if(checkUpdateStatus(info.applicationVersion, pluginLocalInfo.versionCode.toString())){
                                val updateList = arrayListOf<PluginCheckChildInfo>()
                                updateList.add(info)
                                // The observer is called only when the popup reports success. A
                                // failed download produces no callback here.
                                XPopUtils.showPop(
                                    context, UpdateProcessPop(context,true, updateList){ success, pluginDownloadResult ->
                                        if(success){
                                            observer(pluginDownloadResult)
                                        }
                                    },false
                                )
                            }else{
                                // Already up to date: the result is reported as success with no
                                // download started.
                                PluginDownloadResult().apply {
                                    success = true
                                    downloading = true
                                    observer(this)
                                }
                            }
                        }
                        // For disabled or deleted plugins the observer is never called, so the
                        // caller gets no result.
                        0 -> {
                            // 禁用的插件
                            if(isNeedToast){
                                ToastUtils.showShort(" 插件已经被禁用 ")
                            }
                        }
                        -1 -> {
                            // 删除的插件
                            if(isNeedToast){
                                ToastUtils.showShort(" 插件已经被删除 ")
                            }
                        }
                    }
                }else{
                    //本地没插件走默认下载流程
                    val updateList = arrayListOf<PluginCheckChildInfo>()
                    updateList.add(info)
                    // With no local zip, the download is offered whatever status the server
                    // returned.
                    XPopUtils.showPop(
                        context, UpdateProcessPop(context,true, updateList){ success, pluginDownloadResult ->
                            if(success){
                                observer(pluginDownloadResult)
                            }
                        },false
                    )
                }
            }
        }
    }

    /**
     * 获取已安装的插件
     */
    private fun checkInstallPluginsUpdate(): List<PrireVioShadowPluginApp> {
        val pluginCacheDir = getPluginCacheDir(BaseUtil.getApp())
        if (pluginCacheDir.exists() && pluginCacheDir.isDirectory) {
            // Keeps zip files whose name contains a known pluginName, then maps each file back to
            // the first app whose name it contains. The filter has already proven that a match
            // exists. If one pluginName is contained in another, the order of
            // getAllPrireVioShadowPluginApp decides which app wins. Two matching zips yield two
            // entries.
            return pluginCacheDir
                .listFiles { file ->
                    getAllPrireVioShadowPluginApp().any { file.name.contains(it.pluginName) && file.extension == "zip" }
                }!!.asSequence().map { file ->
                    getAllPrireVioShadowPluginApp().firstOrNull { file.name.contains(it.pluginName) }!!
                }.toList()
        }
        return emptyList()
    }

    /**
     * 检测所有本地已安装的插件，并更新
     */
    fun checkLocalAllPlugin(context: Context){
        // Collects the remote entries that are newer than the matching local versions.
        val pluginLocalUpdateApps = arrayListOf<PluginCheckChildInfo>()
        val shadowPluginApps = checkInstallPluginsUpdate()
        if(shadowPluginApps.isEmpty()){
            return
        }
        // Local versions are read once here, to be matched against the reply by plugin code.
        val localVersionLists = shadowPluginApps.map { shadowPluginApp2PluginLocalInfo(BaseUtil.getApp(), it) }
        // isFromIndex is false, so local versions are sent without the "0.0.0" substitution.
        checkPluginsUpdate(
            false,
            shadowPluginApps
        ) { pluginRemoteInfos ->
            if (pluginRemoteInfos.isNotEmpty()) {
                // Pairs each remote entry with local entries by code. Example: remote code "pkg3"
                // version "5" against local "pkg3" version 4 is added to the list.
                pluginRemoteInfos.forEach { remoteInfo ->
                    localVersionLists.forEach { localInfo ->
                        if (remoteInfo.applicationCode == localInfo.pluginCode) {
                            if(checkUpdateStatus(remoteInfo.applicationVersion, localInfo.versionCode.toString())){
                                pluginLocalUpdateApps.add(remoteInfo)
                            }
                        }
                    }
                }
                // The popup opens only when at least one plugin is newer.
                if(pluginLocalUpdateApps.size > 0){
                    XPopUtils.showPop(
                        context, UpdateSourcePop(context, pluginLocalUpdateApps),false
                    )
                }
            }
        }
    }

    /**
     * 检测本地插件的远程版本
     *
     * 结果通过 [observer] 回调，请求失败时回调空列表
     */
    private fun checkPluginsUpdate(
        isFromIndex: Boolean,
        shadowPluginApps: List<ShadowPluginApp>,
        observer: (List<PluginCheckChildInfo>) -> Unit
    ) {

        // Reads each app's installed version from its zip, for the request body.
        val list = shadowPluginApps.map {
            shadowPluginApp2PluginLocalInfo(BaseUtil.getApp(),
                it
            )
        }
        val pluginCheckParam = pluginLocalInfo2CheckParam(isFromIndex,list )
        // On failure the observer gets an empty list, so callers cannot tell a failed request from
        // an empty reply.
        PluginApiHelper.getInstance().init(BaseUtil.getApp())
            .checkPluginsUpdate(pluginCheckParam,{
                observer(arrayListOf())
                true
            },{
                observer(it)
            })

    }

    /**
     * Linear match on route. An empty list returns false.
     */
    private fun checkLocalHavePlugin(pluginRoute: String, shadowPluginApps: List<PrireVioShadowPluginApp>): Boolean {
        if(shadowPluginApps.isEmpty()) return false

        shadowPluginApps.forEach {
            if (pluginRoute == it.route) {
                return true
            }
        }

        return false
    }

    /**
     * Gets the installed version by installing the cached zip and reading its config. A missing
     * file, or a manager that is not a ProcessPluginManager2, gives a null config.
     */
    private fun shadowPluginApp2PluginLocalInfo(
        context: Application,
        shadowPluginApp: ShadowPluginApp
    ): PluginLocalInfo {
        val pluginCacheName: String = getPluginCacheName(shadowPluginApp.appCode)
        val pluginCacheFile: File = getPluginCacheFile(context, pluginCacheName)
        // The manager is created per plugin from its partKey.
        val pluginManager = ShadowPluginManagerFactory.create(context, shadowPluginApp.partKey)
        val processPluginManager = pluginManager as? ProcessPluginManager2
        val pluginConfig = try {
            if (!pluginCacheFile.exists() || processPluginManager == null) {
                null
            } else {
                processPluginManager.installPluginFromZip(pluginCacheFile, null)
            }
        } catch (e: Exception) {
            // A zip that fails to install is deleted, so later scans treat the plugin as not
            // installed and take the download path.
            val delete = pluginCacheFile.delete()
            XLog.e("获取本地插件 ${shadowPluginApp.pluginName} 当前版本异常， 删除插件 == $delete", e)
            null
        }
        // Version 0 stands for "not installed or unreadable" in the comparisons above.
        val currentVersion = pluginConfig?.version ?: 0
        val currentNickVersion = pluginConfig?.UUID_NickName
        XLog.d("检查本地插件 ${shadowPluginApp.pluginName} 是否需要更新，当前版本 ：$currentNickVersion")
        return PluginLocalInfo(shadowPluginApp.pluginName, shadowPluginApp.appCode, currentVersion, currentNickVersion,pluginConfig?.UUID, shadowPluginApp.partKey)
    }

    /**
     * Folder named "plugins" under the app-specific external files directory, shared by scanning,
     * version reading and downloads.
     */
    private fun getPluginCacheDir(context: Context): File {
        return File(context.getExternalFilesDir(null), "plugins")
    }

    /**
     * 获取插件 [pluginName] 的本地缓存文件
     * @return File
     */
    fun getPluginCacheFile(context: Context, pluginName: String): File {
        val pluginDir = getPluginCacheDir(context)
        return File(pluginDir, "$pluginName.zip")
    }

    private fun getPluginCacheName(pluginCode: String): String {
        // Maps a plugin code to its zip base name. Codes not listed here fall to the else branch.
        return when (pluginCode) {
            "pkg1" -> "plugin-bsbx-release"
            "pkg2" -> "plugin-wyjf-release"
            "pkg3" -> "plugin-yjf-release"
            "pkg4" -> "plugin-sbxj-release"
            "pkg8" -> "plugin-zxjf-release"
            "pkg10" -> "plugin-kcgl-release"
            "pkg11" -> "plugin-zhxl-release"
            "pkg12" -> "plugin-pzhc-release"
            "pkg13" -> "plugin-nygl-release"
            "pkg14" -> "plugin-fkgl-release"
            "pkg15" -> "plugin-zxgl-release"
            "pkg17" -> "plugin-visitor_invite-release"
            "pkg26" -> "plugin-cjsxt-release"
            "pkg27" -> "plugin-khgl-release"
            else -> ""
        }
    }

    /**
     * 检查是否需要更新远程插件，远程版本大于本地版本时返回 true
     */
    private fun checkUpdateStatus(remoteVersion: String, localVersion: String): Boolean {
        // Versions are compared as numbers only when both sides parse as Long. Otherwise the
        // strings are compared character by character; for example, local "1.0.1" against remote
        // "1.0.2" returns true.
        val remote = remoteVersion.trim().toLongOrNull()
        val local = localVersion.trim().toLongOrNull()
        if (remote != null && local != null) {
            return local < remote
        }
        return localVersion < remoteVersion
    }

    /**
     * 将本地插件信息转换成检查更新的请求参数
     */
    private fun pluginLocalInfo2CheckParam(isFromIndex: Boolean, pluginLocalInfoLists: List<PluginLocalInfo>): PluginCheckParam {
        val pluginCheckParam = PluginCheckParam()
        val applications = arrayListOf<PluginCheckChildParam>()
        pluginLocalInfoLists.forEach { localInfo ->
            val childParam = PluginCheckChildParam()
            // Every entry carries the same fixed appCode together with the host app's version
            // name.
            childParam.appCode = "yky"
            childParam.appVersion = AppUtils.getAppVersionName()
            childParam.applicationCode = localInfo.pluginCode.toString()
            // If versionCode is null, toString yields the text "null", which is why the check
            // below compares against that string.
            childParam.applicationVersion = localInfo.versionCode.toString()
            // 从首页进入且本地没有版本时，按最低版本请求
            if (isFromIndex && ("null" == childParam.applicationVersion || childParam.applicationVersion == null)) {
                childParam.applicationVersion = "0.0.0"
            }
            applications.add(childParam)
        }
        pluginCheckParam.applications = applications
        return pluginCheckParam
    }

    /**
     * 更新本地插件成远程插件
     * @param isNeedToast 是否需要显示toast
     * @param pluginRemoteInfo 远程插件信息
     */
    fun updateLocalPlugin(isNeedToast: Boolean, pluginRemoteInfo: PluginCheckChildInfo, observer: (PluginDownloadResult?) -> Unit) {
        // Without a URL, no download starts and the observer receives null.
        val remoteUrl = pluginRemoteInfo.downloadUrl
        if (remoteUrl == null) {
            if (isNeedToast) {
                ToastUtils.showError("插件下载地址有误")
            }
            observer(null)
            return
        }
        val pluginCacheName: String = getPluginCacheName(pluginRemoteInfo.applicationCode)
        // Starts with download index 1 and a retry budget of 1, writing into the zip path that the
        // version check reads.
        downloadRemotePlugin(isNeedToast, 1, remoteUrl, getPluginCacheFile(BaseUtil.getApp(), pluginCacheName), 1){observer(it)}
    }

    /**
     * 更新本地插件成远程插件
     * @param isNeedToast 是否需要显示toast
     * @param remoteUrl 远程插件下载地址
     * @param pluginCacheFile 接受下载的插件缓存文件
     * @param downloadRetryCount 下载失败时，尝试下载的次数
     */
    private fun downloadRemotePlugin(isNeedToast: Boolean, downLoadIndex: Int, remoteUrl: String, pluginCacheFile: File, downloadRetryCount: Int, observer: (PluginDownloadResult) -> Unit) {
        // Counter shared by this call's listener callbacks. Each retry call gets its own copy.
        var countDown = downloadRetryCount
        MyDownloadFileUtil.startDownLoad(
            ApplicationLifecycle.getInstance() as LifecycleOwner,
            remoteUrl,
            pluginCacheFile.absolutePath,
            listener = object : OnDownloadListener {
                override fun onStart(file: File) {
                    XLog.i("开始下载插件")
                    if (countDown == DOWNLOAD_RETRY_COUNT && isNeedToast) {
                        ToastUtils.showShort("开始下载插件")
                    }
                    // Lowered on every start, so onError sees how many attempts remain.
                    countDown -= 1
                }

                override fun onProgress(file: File, progress: Int) {
                    XLog.d("正在下载插件 ------> $progress")
                    // Progress updates are marked not yet successful but still downloading, and
                    // they carry no file.
                    PluginDownloadResult(success = false, downloading = true, msg = "正在下载插件", currIndex = downLoadIndex, progress = progress, file = null).apply {
                        observer(this)
                    }
                }

                override fun onComplete(file: File) {
                    XLog.d("插件下载完成")
                    // Zeroing the counter keeps any later error from starting a retry.
                    countDown = 0
                    PluginDownloadResult(success = true, downloading = false, msg = "插件下载完成", currIndex = downLoadIndex, progress = 100, file = file).apply {
                        observer(this)
                    }
                }

                override fun onError(file: File, e: Exception) {
                    // Retries with the remaining count as the new budget.
                    if (countDown > 0) {
                        XLog.d("插件下载出错（重试）", e)
                        downloadRemotePlugin(isNeedToast, downLoadIndex, remoteUrl, pluginCacheFile, countDown){}
                    } else {
                        XLog.e("插件下载出错（结束）", e)
                        if (isNeedToast) ToastUtils.showError("插件下载出错")
                        // Final failure: currIndex -1, progress 0 and no file.
                        PluginDownloadResult(success = false, downloading = false, msg = "正在下载插件", currIndex = -1, progress = 0, file = null).apply {
                            observer(this)
                        }
                    }
                }

                // Nothing to do here. Results are already reported in onComplete and onError.
                override fun onEnd(file: File) {
                }
            }
        )
    }
}
