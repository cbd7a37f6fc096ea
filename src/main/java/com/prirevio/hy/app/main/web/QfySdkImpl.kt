/*
 * Exposes native features to the web page in a BridgeWebView. Each override registers a named
 * bridge handler whose body receives the page's JSON argument and a callback, does its work, and
 * answers through onSuccess or onFail. Camera OCR, payment and QR scanning launch activities
 * through the hosting WebViewFragment and reply from the activity result. Tab switching, app
 * lookups and saves travel over EventBus, and some of those events carry an EventCallback that the
 * receiver must call to complete the reply. Other handlers call shared singletons such as UserMgr,
 * LocationService and RequestBusiness directly.
 */
package com.prirevio.hy.app.main.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.blankj.utilcode.util.ActivityUtils
import com.cg.baseproject.manager.ActivityStackManager
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.utils.DateUtils
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.elvishew.xlog.XLog
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.reflect.TypeToken
import com.hl.arch.web.WebViewFragment
import com.hl.arch.web.bean.H5Return
import com.hl.arch.web.helpers.onFail
import com.hl.arch.web.helpers.onSuccess
import com.hl.arch.web.sdk.ISdkHandlerProxy
import com.hl.utils.GsonUtil
import com.hl.utils.activityResult.OnActivityResult
import com.hl.utils.reqPermissions
import com.netease.nim.uikit.api.model.SessionExtendsInfo
import com.netease.nim.uikit.api.model.SessionExtendsType
import com.prirevio.hy.app.main.MainJumpUtils
import com.prirevio.hy.app.main.main.MainActivity
import com.prirevio.hy.app.main.network.ApiEvent
import com.prirevio.hy.app.main.network.ApiException
import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.pay.OrderPayActivity
import com.prirevio.hy.app.main.route.RouteHelper
import com.prirevio.hy.app.main.service.LocationService
import com.prirevio.hy.app.main.user.UserInfo
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.web.entity.H5PayEntity
import com.prirevio.hy.app.main.web.entity.LicenseInfoEntity
import com.prirevio.hy.app.main.web.umCommon.bean.H5Auth
import com.prirevio.hy.app.main.web.umCommon.bean.H5Location
import com.prirevio.hy.app.main.web.umCommon.bean.H5NativeToParam
import com.prirevio.hy.app.main.web.umCommon.bean.H5SkipTab
import com.prirevio.hy.app.main.web.umCommon.bean.H5UserInfo
import com.prirevio.hy.app.main.web.umCommon.bean.PermissionEnum
import com.prirevio.hy.app.main.web.umCommon.bean.ScanQRCodeReturn
import com.prirevio.hy.app.main.web.umCommon.bean.UserInfoEntry
import com.prirevio.hy.app.main.web.umCommon.bean.getLocationReturn
import com.prirevio.hy.app.main.workspace.entity.AppLink
import com.prirevio.hy.common.EventCallback
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.hy.common.model.HttpEntity_UploadResource
import com.prirevio.hy.network.FileTransMgr
import com.prirevio.hy.network.RequestBusiness
import com.prirevio.hy.utils.ScanMgr
import com.prirevio.im.PrireVioIm
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Connects one web fragment's page to native code. openOCR, openPayPage and toScan cast
 * currentFragment to WebViewFragment to launch activities for results, so those handlers need it
 * to be one. bridgeWebView is also used directly to push the payCallBack event.
 */
class QfySdkImpl(private val currentFragment: Fragment, private val bridgeWebView: BridgeWebView) :
    ISdkHandlerProxy(bridgeWebView), QfySdk {

    /**
     * Captured once at construction through requireActivity, so the fragment must already be
     * attached when this object is built. Every handler that uses attachActivity later acts on
     * that same activity.
     */
    private val attachActivity: FragmentActivity = currentFragment.requireActivity()

    /**
     * Opens the OCR camera to photograph a document into a file path chosen here. Recognition in
     * recLicense starts only after the camera returns a successful result.
     */
    override fun openOCR(handlerName: String) = commonRegisterHandler(handlerName) { _, function ->
        val context = currentFragment.requireContext()
        // The millisecond timestamp name gives each capture its own file in the app's private
        // files directory.
        val absolutePath =
            File(context.filesDir, "${DateUtils.getCurrentTimeMillis()}.jpg").absolutePath
        val intent = Intent(context, CameraActivity::class.java).apply {
            putExtra(
                "outputFilePath",
                absolutePath
            )
            // onResultOk reads contentType back from the result and starts recognition only when
            // it equals this "general" value, so both strings must stay in step.
            putExtra("contentType", "general")
        }
        (currentFragment as WebViewFragment).launchIntent(intent, object : OnActivityResult {
            override fun onResultOk(data: Intent?) {
                val type = data?.getStringExtra("contentType")
                // An empty or different contentType leaves the call with no reply from this code.
                if (!TextUtils.isEmpty(type)) {
                    if ("general" == type) {
                        recLicense(absolutePath, function)
                    }
                }
            }
        })
    }

    private fun recLicense(businessFilePath: String, function: CallBackFunction) {
        // 识别营业执照，识别成功后上传图片并回传识别结果
        val param = OcrRequestParams()
        param.imageFile = File(businessFilePath)
        OCR.getInstance(
            attachActivity
        ).recognizeBusinessLicense(
            param,
            object : OnResultListener<OcrResponseResult> {
                override fun onResult(result: OcrResponseResult?) {
                    // Upload happens only for a non-null OCR result. The recognized text and the
                    // uploaded image URL are combined only after the upload succeeds, so a failed
                    // upload fails the whole call even though recognition worked.
                    if (result != null) {
                        FileTransMgr.uploadImage(
                            businessFilePath,
                            object : FileTransMgr.UpLoadCompleteListenner {
                                override fun onProgress(progress: Int) {
                                    XLog.d("上传进度 --------->  $progress")
                                }

                                override fun onComplecte(
                                    isSucces: Boolean,
                                    msg: String?,
                                    response: HttpEntity_UploadResource?
                                ) {
                                    if (isSucces) {
                                        // Parses the OCR response JSON, or an empty string when
                                        // jsonRes is null, into LicenseInfoEntity. Each field set
                                        // below reads the words of its matching entry in
                                        // words_result.
                                        val licenseInfoEntity = GsonUtil.gson.fromJson<LicenseInfoEntity>(
                                            result.jsonRes ?: "",
                                            TypeToken.get(LicenseInfoEntity::class.java).type
                                        )
                                        val businessInfoBean = BusinessInfoBean().apply {
                                            enterpriseName = licenseInfoEntity.words_result.单位名称.words
                                            // The image URL comes from the upload response, not
                                            // from OCR. It stays null if the response or its data
                                            // is missing.
                                            enterpriseSocialImage = response?.data?.fileFullPath
                                            enterpriseSocialCode = licenseInfoEntity.words_result.社会信用代码.words
                                            enterpriseAddress = licenseInfoEntity.words_result.地址.words
                                            enterpriseEstablishTime = licenseInfoEntity.words_result.成立日期.words
                                            enterpriseLegalName = licenseInfoEntity.words_result.法人.words
                                        }
                                        val openOCRReturn = OpenOCRReturn(businessInfoBean)
                                        onSuccess(function, openOCRReturn)
                                    } else {
                                        onFail(function, msg)
                                    }
                                }
                            })
                    } else {
                        onFail(function, "识别结果为 null")
                    }
                }

                // Recognition errors show a short toast and reply with the code and message joined
                // by " : ". For example, code 110 with message "x" gives "110 : x".
                override fun onError(error: OCRError) {
                    ToastUtils.showShort("识别失败")
                    onFail(function, "${error.errorCode} : ${error.message}")
                }
            }
        )
    }

    /**
     * Opens the drawer of MainActivity. When the host activity is any other type, the as? cast
     * yields null and the call fails with no other effect.
     */
    override fun openHomeSide(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            // only a page shown in the main screen has its drawer
            val main = currentFragment.requireActivity() as? MainActivity
            if (main == null) onFail(function) else { main.openDrawer(); onSuccess(function) }
        }

    /**
     * Finishes the activity captured at construction and replies success at once, without waiting
     * for the finish to complete.
     */
    override fun closeCloud(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            attachActivity.finish()
            onSuccess(function)
        }

    /**
     * Hands the page's raw JSON to OrderPayActivity as the payJson extra and answers from that
     * activity's result.
     */
    override fun openPayPage(handlerName: String) =
        commonRegisterHandler(handlerName) { jsonString, function ->
            val currentFragment1 = currentFragment as WebViewFragment
            val intent = Intent().apply {
                setClass(attachActivity, OrderPayActivity::class.java)
                putExtra("payJson", jsonString)
            }
            currentFragment1.launchIntent(intent, object : OnActivityResult {
                override fun onResultOk(data: Intent?) {
                    // A successful result must carry a PAY_RESULT extra of type H5PayEntity. It is
                    // sent both as this call's reply and as a separate payCallBack event to the
                    // page, and the page's response to that event is ignored.
                    val h5PayEntity = data?.getSerializableExtra("PAY_RESULT") as H5PayEntity
                    onSuccess(function, h5PayEntity)
                    bridgeWebView.callHandler("payCallBack", H5Return.success(h5PayEntity)) {}
                }

                // Cancellation replies with a failure that carries no message.
                override fun onResultCanceled(data: Intent?) {
                    super.onResultCanceled(data)
                    onFail(function)
                }
            })
        }

    /**
     * Pops whatever activity is on top of ActivityStackManager's stack, which need not be
     * attachActivity. It then posts CLOSE_H5_TO_WORKSPACE for subscribers and replies success.
     */
    override fun payFinished(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            // 关闭当前页面
            val activity = ActivityStackManager.getActivityStackManager().currentActivity()
            ActivityStackManager.getActivityStackManager().popActivity(activity)
            EventBus.getDefault().post(EventMessage<Any?>(EventBusTag.JSBridge.CLOSE_H5_TO_WORKSPACE))
            onSuccess(function)
        }

    /**
     * Asks an EventBus subscriber for the app detail. The reply is whatever data the subscriber
     * passes to eventCallback, and nothing is sent unless some subscriber calls it.
     */
    override fun getAppCode(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            val obj = EventMessage<Any?>(EventBusTag.JSBridge.GET_APP_DETAIL).also {
                it.eventCallback = object : EventCallback {
                    override fun onCallbackData(data: Any?) {
                        onSuccess(function, data)
                    }
                }
            }
            EventBus.getDefault().post(obj)
        }

    /**
     * Follows the same request and response pattern as getAppCode, using the GET_APP_UUID tag.
     */
    override fun getAppUuids(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            val imGroup = EventMessage<Any?>(EventBusTag.JSBridge.GET_APP_UUID).also {
                it.eventCallback = object : EventCallback {
                    override fun onCallbackData(data: Any?) {
                        onSuccess(function, data)
                    }
                }
            }
            EventBus.getDefault().post(imGroup)
        }

    /**
     * Opens a one-to-one IM session with the user named by imid and attaches goodsInfomation as a
     * commodity extension. A null field becomes an empty string instead of failing the call.
     */
    override fun gotoChat(handlerName: String) =
        commonRegisterHandler(handlerName) { jsonString, function ->
            val gotoChatParam = GsonUtil.gson.fromJson<GotoChatParam>(
                jsonString ?: "",
                TypeToken.get(GotoChatParam::class.java).type
            )
            val goodsInfomation = gotoChatParam.goodsInfomation ?: ""
            val commodity = SessionExtendsInfo(SessionExtendsType.COMMODITY, goodsInfomation)
            val context = currentFragment.requireActivity()
            PrireVioIm.startP2PSession(
                context,
                gotoChatParam.imid ?: "",
                commodity
            )
            // Success is replied as soon as the session start has been requested.
            onSuccess(function)
        }

    /**
     * Only broadcasts H5_APP_MANAGER_SAVE. Success means the event was posted, not that any
     * subscriber saved.
     */
    override fun appManagerToSave(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            EventBus.getDefault().post(EventMessage<Any?>(EventBusTag.H5_APP_MANAGER_SAVE))
            onSuccess(function)
        }

    /**
     * Returns only the current token inside the user-info wrapper. Other UserInfoEntry fields keep
     * their defaults.
     */
    override fun getUserInfo(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            val h5UserInfo = H5UserInfo().also {
                it.userInfo = UserInfoEntry().apply {
                    token = UserMgr.getInstance().getToken()
                }
            }
            onSuccess(function, h5UserInfo)
        }

    /**
     * Fetches the user profile from the server, stores it in UserMgr, posts REFRESH_USER_INFO and
     * then replies. Any request or API error replies with failure.
     */
    override fun refreshUserInfo(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            val subscriber = MyCustomSubscriber(
                object : MySubscriberOnNextListener<UserInfo>() {
                    override fun onNext(data: UserInfo?) {
                        UserMgr.getInstance().userInfo = data
                        EventBus.getDefault().post(EventMessage<Any?>(EventBusTag.REFRESH_USER_INFO))
                        onSuccess(function)
                    }

                    override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                        onFail(function)
                        return true
                    }
                }
            )
            // The request runs on the io scheduler and results are observed on the main thread, so
            // the UserMgr update, the event post and the reply all happen on the main thread.
            RequestBusiness.getInstance().api.getUserInfo()
                .compose(ObservableTransformer<BaseResponse<UserInfo>, UserInfo> { tObservable ->
                    tObservable.flatMap<UserInfo> { result ->
                        // 成功时取出数据，否则发出错误事件并转为 ApiException
                        val event = ApiEvent.create(result.code, result.msg)
                        if (event is ApiEvent.Success) {
                            // A success with null data is replaced by a UserInfo built
                            // reflectively through its no-argument constructor.
                            ObservableHandler.createData(result.data ?: UserInfo::class.java.newInstance())
                        } else {
                            // Non-success codes are broadcast as the ApiEvent for app-wide
                            // handling. They also end the stream with an ApiException carrying
                            // code, msg and data.
                            EventBus.getDefault().post(event)
                            val e = ApiException(result.code, result.msg)
                            e.data = result.data
                            Observable.error<UserInfo>(e)
                        }
                    }.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                })
                .subscribeWith(subscriber)
        }

    /**
     * Parses an AppLink from the JSON and jumps with it from the host activity. A null jumpLink
     * fails the call before any navigation.
     */
    override fun jumpToApp(handlerName: String) =
        commonRegisterHandler(handlerName) { jsonString, function ->
            val appLink = GsonUtil.gson.fromJson<AppLink>(
                jsonString ?: "",
                TypeToken.get(AppLink::class.java).type
            )
            if (appLink.jumpLink != null) {
                appLink.toJump(attachActivity)
                onSuccess(function)
            } else {
                onFail(function)
            }
        }

    override fun getAuth(handlerName: String) =
        commonRegisterHandler(handlerName) { jsonString, function ->
            val h5Auth = GsonUtil.gson.fromJson<H5Auth>(
                jsonString ?: "",
                TypeToken.get(H5Auth::class.java).type
            )
            // A null or empty authCodes list needs no permission, so the call succeeds at once.
            if (ListUtils.isNotEmpty(h5Auth.authCodes)) {
                // 过滤掉权限码 1001
                h5Auth.authCodes?.removeAll { it == 1001 }
                // The mapped list is checked after filtering because the codes may yield no
                // Android permissions. In that case success is replied without any prompt.
                if (ListUtils.isNotEmpty(PermissionEnum.getPermissionList(h5Auth.authCodes))) {
                    val permission: Array<out String> =
                        PermissionEnum.getPermissionList(h5Auth.authCodes).toTypedArray()
                    // When permissions are needed, the reply follows the outcome that
                    // reqPermissions reports.
                    currentFragment.reqPermissions(*permission,
                        onFail = { onFail(function) },
                        onSuccess = { onSuccess(function) }
                    )
                } else {
                    onSuccess(function)
                }
            } else {
                onSuccess(function)
            }
        }

    /**
     * Replies first, then clears login state and opens the password login screen.
     * finishAllActivitiesExceptNewest then closes the other activities, so the page gets its
     * answer while its host still exists.
     */
    override fun logout(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            onSuccess(function)
            UserMgr.getInstance().setIsLogin(false)
            UserMgr.getInstance().clearUserInfo()
            MainJumpUtils.jumpToPwdLoginActivity(currentFragment.requireContext())
            ActivityUtils.finishAllActivitiesExceptNewest()
        }

    /**
     * Registers the name only: the body neither changes the bar nor replies to the page.
     */
    override fun setNavigationBar(handlerName: String) =
        commonRegisterHandler(handlerName) { _, _ -> }

    /**
     * Posts the requested tab position. Only when the subscriber that switches tabs calls
     * eventCallback are the other activities finished and success replied, so without such a
     * subscriber no reply is sent.
     */
    override fun switchTab(handlerName: String) =
        commonRegisterHandler(handlerName) { jsonString, function ->
            val h5SkipTab = GsonUtil.gson.fromJson<H5SkipTab>(
                jsonString ?: "",
                TypeToken.get(H5SkipTab::class.java).type
            )
            val tabChangeMsg = EventMessage<Any?>(EventBusTag.JSBridge.H5_TO_SWITCH_TAB).also {
                it.data = h5SkipTab.position
                it.eventCallback = object : EventCallback {
                    override fun onCallbackData(data: Any?) {
                        // Keeps MainActivity and closes every other activity, including this
                        // page's host unless it is MainActivity itself.
                        ActivityUtils.finishOtherActivities(MainActivity::class.java,true)
                        onSuccess(function)
                    }
                }
            }
            EventBus.getDefault().post(tabChangeMsg)
        }

    override fun nativeTo(handlerName: String) =
        commonRegisterHandler(handlerName) { jsonString, function ->
            val routeUrl = GsonUtil.gson.fromJson<H5NativeToParam>(
                jsonString ?: "",
                TypeToken.get(H5NativeToParam::class.java).type
            ).routeUrl
            // Fails when the JSON has no routeUrl, or when RouteHelper.navigateTo returns false
            // for the route.
            if (routeUrl != null) {
                if (RouteHelper.navigateTo(attachActivity, routeUrl)) {
                    onSuccess(function)
                } else {
                    onFail(function)
                }
            } else {
                onFail(function)
            }
        }

    /**
     * Locates only when both coarse and fine permissions are already granted. Unlike scanQRCode,
     * it never prompts for permission and fails instead.
     */
    override fun getLocation(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            if (checkPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            ) {
                // The shared LocationService is stopped on both outcomes, so it stops reporting
                // once this single answer has been given.
                LocationService.getInstance().init()
                    .setObserver(object : LocationService.OnLocationResultObserver {
                        override fun onSuccess(result: AMapLocation?) {
                            val h5Location = H5Location().also {
                                // With a null result, both coordinates become the text "null",
                                // because toString on a null Double? yields that string.
                                it.lat = result?.latitude.toString()
                                it.lng = result?.longitude.toString()
                            }
                            LocationService.getInstance().stop()
                            onSuccess(function, getLocationReturn(h5Location))
                        }

                        override fun onFailed(code: Int, msg: String?) {
                            LocationService.getInstance().stop()
                            // Every location failure is reported with the same message as a
                            // missing permission; code and msg are not passed on.
                            onFail(function, "获取定位权限失败")
                        }
                    }).start()
            } else {
                onFail(function, "获取定位权限失败")
            }
        }

    /**
     * Scans straight away when the camera permission is held. Otherwise it requests the permission
     * through PermissionEnum's CAMERA code and scans only after the grant.
     */
    override fun scanQRCode(handlerName: String) =
        commonRegisterHandler(handlerName) { _, function ->
            if (checkPermission(arrayOf(Manifest.permission.CAMERA))) {
                toScan(function)
            } else {
                val permission =
                    PermissionEnum.getPermissionList(mutableListOf(PermissionEnum.CAMERA.code))
                        .toTypedArray()

                currentFragment.reqPermissions(*permission,
                    onFail = {
                        onFail(function, "获取相机权限失败")
                    },
                    onSuccess = {
                        toScan(function)
                    }
                )
            }
        }

    /**
     * Launches the scanner intent from ScanMgr and replies with the codedContent extra, which may
     * be null. A null result intent fails the call.
     */
    private fun toScan(function: CallBackFunction) {
        val currentFragment = currentFragment as WebViewFragment
        currentFragment.launchIntent(
            ScanMgr.getInstance().getScanIntent(currentFragment.requireContext()),
            object : OnActivityResult {
                override fun onResultOk(data: Intent?) {
                    if (data == null) {
                        onFail(function)
                    } else {
                        val codedContent = data.getStringExtra("codedContent")
                        onSuccess(function, ScanQRCodeReturn(codedContent))
                    }
                }
            })
    }

    /**
     * 判断是否具有 permissionStr 权限
     */
    private fun checkPermission(permissionStr: Array<String>): Boolean {
        // Checks every permission without stopping early and returns true only if all are granted.
        // An empty array returns true.
        var result = true
        for (perString in permissionStr) {
            if (ContextCompat.checkSelfPermission(
                    currentFragment.requireContext(),
                    perString
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                result = false
            }
        }
        return result
    }
}
