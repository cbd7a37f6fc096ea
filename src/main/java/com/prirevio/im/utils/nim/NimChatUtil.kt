/*
 * Logs a user into the NIM IM service and, once the online status reports a login, configures the
 * CallKit audio and video call UI. startLogin fires the login request and registers a status
 * observer. On the first LOGINED event that observer removes itself and calls initCallKit.
 * initCallKit reads the RTC app key from manifest meta-data and builds options whose callbacks
 * route notification text, token fetching and contact picking back into this object. Token
 * requests run on a background thread over HTTP, and the only mutable state kept here is the last
 * registered status observer.
 */
package com.prirevio.im.utils.nim

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.elvishew.xlog.XLog
import com.hl.utils.showShortError
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nim.demo.DemoCache
import com.netease.nim.demo.NimSDKOptionConfig
import com.netease.nim.demo.contact.filter.ContactSelfFilter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.netease.yunxin.nertc.ui.base.ResultInfo
import com.netease.yunxin.nertc.ui.base.ResultObserver
import com.netease.yunxin.nertc.ui.base.TransHelper
import com.blankj.utilcode.util.AppUtils
import com.prirevio.im.R
import com.prirevio.im.call.p2p.MyP2PCallActivity
import com.prirevio.im.call.team.MyGroupCallActivity

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.JvmStatic

import org.json.JSONObject

@SuppressLint("CheckResult")
object NimChatUtil {

    /**
     * Starts the asynchronous login and, in the same call, registers the online-status observer
     * that sets up CallKit. An observer left from an earlier call is replaced.
     */
    @JvmStatic
    fun startLogin(context: Context, loginInfo: LoginInfo, loginCallBack: IMChatLoginCallBack) {

        //登录
        NIMSDK.getAuthService().login(loginInfo)
            .setCallback(object : RequestCallback<LoginInfo> {
                // UIKit is told the logged-in account first, then the caller's callback receives
                // the same LoginInfo.
                override fun onSuccess(info: LoginInfo) {

                    XLog.d("onSuccess: IM 登录成功， 登录信息 ==$info")

                    // 初始化uikit
                    NimUIKit.loginSuccess(info.account)
                    loginCallBack.onSuccess(info)
                }

                // Failure codes and exceptions are only logged and forwarded to the caller;
                // nothing here retries the login.
                override fun onFailed(code: Int) {

                    XLog.d("onFailed: IM 登录出错， 错误码 ==$code")

                    loginCallBack.onFailed(code)
                }

                override fun onException(exception: Throwable) {

                    XLog.e("onException: IM 登录异常： ", exception)

                    loginCallBack.onException(exception)
                }
            })

        // The observer is registered right after the request is issued, not inside the callback,
        // so it can catch the LOGINED status that follows a successful login.
        observeIMOnlineStatus(context)
    }


    /**
     * Holds the observer from the latest observeIMOnlineStatus call so that a later call can
     * unregister it; the reference stays set even after the observer has unregistered itself.
     */
    private var onlineStatusObserver: Observer<StatusCode>? = null

    /**
     * IM 在线状态监听
     */
    @JvmStatic
    private fun observeIMOnlineStatus(context: Context) {
        val authServiceObserver: AuthServiceObserver = NIMSDK.getAuthServiceObserve()
        // 设置在线状态监听
        val onlineStatus = object : Observer<StatusCode> {

            // Only LOGINED acts, and the observer unregisters itself first, so CallKit is set up
            // once per startLogin call even if the status later returns to LOGINED.
            override fun onEvent(statusCode: StatusCode) {
                if (statusCode == StatusCode.LOGINED) {

                    // 初始化网易云信音视频最新版本
                    authServiceObserver.observeOnlineStatus(this, false)
                    initCallKit(context)
                }

            }
        }
        // 注册登录状态监听
        onlineStatusObserver?.let { authServiceObserver.observeOnlineStatus(it, false) }
        // Any previous observer was just unregistered, so at most one observer from this object is
        // active at a time.
        onlineStatusObserver = onlineStatus
        authServiceObserver.observeOnlineStatus(onlineStatus, true)

    }

    /**
     * Builds CallKit options and initializes CallKitUI with the application context; without a
     * manifest app key it shows an error toast and returns, leaving calls unconfigured.
     */
    private fun initCallKit(context: Context) {
        val rtcAppKey = getRtcAppKey(context)
        if (rtcAppKey.isNullOrEmpty()) {

            context.showShortError("NERtc appKey is null. can't init callkit.")
            return
        }
        val builder = CallKitUIOptions.Builder()
        builder.rtcAppKey(rtcAppKey)
        builder.currentUserAccId(DemoCache.getAccount())
        // Invitations time out after 30 * 1000 = 30,000 ms.
        builder.timeOutMillisecond(30 * 1000L)
        builder.notificationConfigFetcher { info: InvitedInfo ->
            val appName = AppUtils.getAppIconId()
            // The channel type picks the label: audio, video, or a generic call reminder for any
            // other value.
            val typeName = when (info.channelType) {
                ChannelType.AUDIO.value -> {
                    "语音聊天"
                }
                ChannelType.VIDEO.value -> {
                    "视频聊天"
                }
                else -> {
                    "来电提醒"
                }
            }
            // The caller's nickname comes from the JSON attachment; a null attachment, bad JSON or
            // a missing key all throw and fall back to the raw invitor account. For example, an
            // audio call whose callerNickName is X yields the text X邀请你加入语音聊天.
            var invitor = try {
                val obj = JSONObject(info.attachment!!)
                obj.getString("callerNickName")
            } catch (e: Exception) {
                info.invitor
            }
            XLog.d("收到通话请求，  callerNickName == $invitor")

            val pushContent = "${invitor}邀请你加入$typeName"

            CallKitNotificationConfig(
                appName, null, typeName, pushContent, null
            )
        }
        builder.resumeBGInvitation(true)
        // Token requests reuse the same app key and hand the account id and the SDK callback to
        // requestRtcToken.
        builder.rtcTokenService { account, callback ->
            requestRtcToken(rtcAppKey, account, callback)
        }

        // Group-call invitations open the team member picker through doFetchInviteAccountList.
        builder.contactSelector { context, teamID, alreadyInvitedList, observer ->
            doFetchInviteAccountList(
                context, teamID, alreadyInvitedList, observer
            )
        }
        builder.rtcSdkOption(NERtcOption())

        builder.logRootPath(NimSDKOptionConfig.getSDKOptions(context)!!.sdkStorageRootPath)
        // P2P audio and video calls share one activity class, while group calls use their own.
        builder.p2pAudioActivity(MyP2PCallActivity::class.java)
        builder.p2pVideoActivity(MyP2PCallActivity::class.java)
        builder.groupActivity(MyGroupCallActivity::class.java)
        CallKitUI.init(context.applicationContext, builder.build())
    }

    /**
     * Returns null when the package lookup fails or the meta-data key is absent; initCallKit
     * treats null like an empty key.
     */
    private fun getRtcAppKey(context: Context): String? {
        val ai: ApplicationInfo? = try {
            context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace(); null
        }
        return ai?.metaData?.getString("com.netease.nim.appKey")
    }

    /**
     * 选择要邀请的群成员
     */
    internal fun doFetchInviteAccountList(
        context: Context,
        teamId: String?,
        excludeUserList: List<String>?,
        observer: ResultObserver<List<String>>?
    ) {


        val option = ContactSelectActivity.Option()
        option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER
        // 群ID
        option.teamId = teamId
        // The limit is 8 members in total. With 3 already invited, 8 - 3 = 5 more can be picked,
        // and a null list counts as 0, so 8 are allowed.
        option.maxSelectNum = 8 - (excludeUserList?.size ?: 0)

        option.maxSelectNumVisible = true
        option.title = "至多可以选择" + option.maxSelectNum + "位成员"
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_capacity)
        // 过滤自己和已被邀请的人
        option.itemFilter = ContactSelfFilter()
        // Disabling applies only when the list has entries; an empty or null list leaves every
        // listed member selectable.
        if (excludeUserList != null && excludeUserList.isNotEmpty()) {
            option.itemDisableFilter = ContactIdFilter(excludeUserList)
        }

        // The same request code 1001 is given to TransHelper and to the selector launch, and the
        // result intent carries the chosen accounts under RESULT_DATA.
        TransHelper.launchTask(context, 1001, { innerContext ->
            // 选人的页面

            NimUIKit.startContactSelector(innerContext, option, 1001)
        }) { result ->
            if (observer == null) return@launchTask

            // With no observer the result is dropped. Otherwise, a successful result with an
            // intent yields the account list, and anything else reports failure with TransHelper's
            // message.
            val data = result.value
            if (result.success && data != null) {
                val list = data.getStringArrayListExtra("RESULT_DATA")
                observer.onResult(ResultInfo(list, true))
            } else {
                observer.onResult(ResultInfo(null, false, result.msg))
            }
        }
    }

    /**
     * 读取RTC - token
     * @param uid 用户 uid
     * @param callback 回调
     */
    private fun requestRtcToken(
        appKey: String, uid: Long, callback: RequestCallback<String?>
    ) {

        // A new thread is started for each request. onSuccess and onException are posted to the
        // main looper, while onFailed is called directly on this worker thread.
        Thread {
            var conn: HttpURLConnection? = null
            try {
                val url = "https://nrtc.netease.im/demo/getChecksum.action" + "?uid=" + uid + "&appkey=" + appKey
                conn = URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.connectTimeout = 6000
                conn.readTimeout = 6000
                // Checks run in order: HTTP 200, non-empty body, JSON code 200, then a non-empty
                // checksum. The first failing check reports its HTTP or JSON code through
                // onFailed, or -1 for an empty body or checksum.
                if (conn.responseCode == 200) {
                    val body: String = readFully(conn.inputStream)
                    if (TextUtils.isEmpty(body)) {
                        callback.onFailed(-1)
                        return@Thread
                    }
                    val json = JSONObject(body)
                    val code = json.getInt("code")
                    if (code != 200) {
                        callback.onFailed(code)
                        return@Thread
                    }
                    val checkSum = json.getString("checksum")
                    if (TextUtils.isEmpty(checkSum)) {
                        callback.onFailed(-1)
                        return@Thread
                    }
                    Handler(Looper.getMainLooper()).post { callback.onSuccess(checkSum) }
                } else {
                    callback.onFailed(conn.responseCode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including JSON parse errors, ends in onException on the main looper.
                Handler(Looper.getMainLooper()).post { callback.onException(e) }
            } finally {
                // Cleanup runs on every path: the error stream is closed if one exists and the
                // connection is disconnected, with close errors only printed.
                try {
                    conn?.errorStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                conn?.disconnect()
            }
        }.start()
    }

    /**
     * 读取输入流中的所有字节
     */
    @Throws(IOException::class)
    private fun readFully(inputStream: InputStream?): String {
        // A null stream yields an empty string, which requestRtcToken then reports as failure -1.
        if (inputStream == null) {
            return ""
        }
        val bufferedInputStream = BufferedInputStream(inputStream)
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        return try {
            byteArrayOutputStream = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var length: Int
            // Copies the stream in 1024-byte chunks until read returns -1; toString decodes the
            // bytes with the platform default charset.
            while (bufferedInputStream.read(buf).also { length = it } >= 0) {
                byteArrayOutputStream.write(buf, 0, length)
            }
            byteArrayOutputStream.flush()
            byteArrayOutputStream.toString()
        } finally {
            // Both streams are closed even if reading throws, and the exception still reaches the
            // caller.
            bufferedInputStream.close()
            byteArrayOutputStream?.close()
        }
    }

}
