package com.prirevio.hy.common

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.cg.baseproject.BaseApplication
import com.cg.baseproject.configs.AppConfig
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.hl.arch.web.helpers.JsBridgeHelper
import com.prirevio.hy.app.main.um.NotifyCustom
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.web.MyISdkImplProvider
import com.prirevio.hy.common.model.HttpEntity_UploadResource
import com.prirevio.hy.network.FileTransMgr
import com.prirevio.hy.utils.ToastUtils
import com.prirevio.im.PrireVioIm
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import java.io.File

/**
 * The work platform's application: sets up logging and, once the user has accepted the privacy
 * agreement, the SDKs (JS bridge for H5 pages, IM, push notification taps).
 */
class MyApplication : BaseApplication() {

    /** True once sdkInit has run in this process. */
    @JvmField
    var sdkIsInit = false

    private val logDir: File get() = File(filesDir, "xlog")

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        XLog.init(
            LogConfiguration.Builder().logLevel(LogLevel.ALL).tag("prirevio-hy").build(),
            AndroidPrinter(),
            FilePrinter.Builder(logDir.absolutePath).build()
        )
    }

    /**
     * Initialises what may only start after the privacy agreement was accepted.
     */
    fun sdkInit() {
        if (sdkIsInit) return
        sdkIsInit = true
        JsBridgeHelper.setISdkImplProvider(MyISdkImplProvider())
        PrireVioIm.init(this, "PrireVioIM", host = AppConfig.BASE_URL)
        // a tapped push's custom action carries a route, which the running main screen opens
        PushAgent.getInstance(this).setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                NotifyCustom(msg.custom).customHandle(context)
            }
        })
    }

    /**
     * Uploads the newest log file to the server (file_manage/file/upload) and toasts the outcome.
     */
    fun uploadLogFile() {
        val latest = logDir.listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() }
        if (latest == null) {
            ToastUtils.showShort("没有日志文件")
            return
        }
        FileTransMgr.uploadImage(latest.absolutePath, object : FileTransMgr.UpLoadCompleteListenner {
            override fun onComplecte(isSuccess: Boolean, errMsg: String?, result: HttpEntity_UploadResource?) {
                if (isSuccess) ToastUtils.showShort("日志上传成功") else ToastUtils.showError("日志上传失败：${errMsg ?: ""}")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Leaves the current account: the IM session ends and the saved user is cleared. Callers then
     * clear the screens and open the login page.
     */
    fun exitApp() {
        if (sdkIsInit) PrireVioIm.logout()
        UserMgr.getInstance().clearUserInfo()
        UserMgr.getInstance().setIsLogin(false)
    }

    companion object {
        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication? = instance
    }
}
