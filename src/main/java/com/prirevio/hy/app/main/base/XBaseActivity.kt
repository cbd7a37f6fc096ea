/*
 * Gives its subclasses shared activity behaviour: short toasts, a modal loading dialog, hiding the
 * soft keyboard on touch, and the QR scan flow. A scan result arrives through onActivityResult, is
 * parsed by ScanMgr and goes to scanResult. scanResult sends results that contain the base URL to
 * the server through onRequestScanResult. The server's reply reaches onScanResult, which opens a
 * screen or starts the add-app request according to the reply's type code. Other results are
 * opened as a web page or plugin jump, or are shown as a toast.
 */
package com.prirevio.hy.app.main.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.cg.baseproject.base.BaseView
import com.cg.baseproject.configs.AppConfig
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.prirevio.hy.R
import com.prirevio.hy.app.main.MainJumpUtils
import com.prirevio.hy.app.main.enterprise.EnterpriseJumpUtils
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto
import com.prirevio.hy.app.main.enterprise.entity.Origin
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.scan.ScanLoginActivity
import com.prirevio.hy.app.main.scan.entity.ScanResult
import com.prirevio.hy.base.BaseActivity
import com.prirevio.hy.base.BasePresenter
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.hy.network.RequestBusiness
import com.prirevio.hy.pluginsManage.PluginHelper
import com.prirevio.hy.utils.ScanMgr
import com.prirevio.hy.utils.XUtils
import com.prirevio.im.detail.UserDetailActivity

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

abstract class XBaseActivity<T : BasePresenter<out BaseView>> : BaseActivity<T>() {
    /**
     * Set in onRequestPermissionsResult and checkPhoneStateManifest; it starts empty until one of
     * them assigns it.
     */
    var device_imei = ""
    /**
     * Holds the last toast so the next call can cancel it first; rapid calls then replace the
     * message instead of queuing toasts.
     */
    private var mToast: Toast? = null
    /**
     * Holds only the most recently created loading dialog; hideLoadingDialog dismisses that one.
     */
    var mDialog: Dialog? = null
    var isShowKeyboard = false

    /**
     * 显示Toast提示
     */
    fun showToast(stringId: Int) {
        // Cancelling the previous toast before creating a new one keeps only one toast on screen.
        if (mToast != null) {
            mToast!!.cancel()
        }
        mToast = Toast.makeText(this, stringId, Toast.LENGTH_SHORT)
        if (null != mToast) mToast!!.show()
    }

    fun showToast(msg: String?) {
        if (mToast != null) {
            mToast!!.cancel()
        }
        mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
        if (null != mToast) mToast!!.show()
    }

    override fun showLoadingDialog() {
        // A new dialog is built on each call and replaces the stored reference.
        mDialog = Dialog(this, R.style.x_base_progress_dialog)
        mDialog!!.setContentView(R.layout.layout_base_loading)
        // Not cancelable, so the back key cannot close it; it stays until hideLoadingDialog is
        // called.
        mDialog!!.setCancelable(false)
        // The transparent window background lets only the loading layout show over the screen.
        mDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog!!.show()
    }

    override fun hideLoadingDialog() {
        mDialog?.dismiss()
    }

    override fun onCustomNeed() {
        super.onCustomNeed()
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is handled, and only when exactly one result came back and it was
        // granted; otherwise device_imei keeps its old value.
        when (requestCode) {
            1001 -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val telephonyManager =
                        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    device_imei =
                        telephonyManager.deviceId
                }
            }
        }
    }

    private fun checkPhoneStateManifest() {
        //获取手机信息权限
        val permission = Manifest.permission.READ_PHONE_STATE
        //检查是否有读取手机状态的权限
        val grantedPermission: Int = ActivityCompat.checkSelfPermission(
            this,
            permission
        )
        if (grantedPermission != PackageManager.PERMISSION_GRANTED) {
            //没有授权，编写申请权限代码
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_PHONE_STATE),
                1001
            )
        } else {
            val telephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            device_imei = XUtils.getUniqueId(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with request code 600 are handled; that code carries the scan
        // data, which ScanMgr turns into the raw scanned string.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                600 -> {
                    val result: String =
                        ScanMgr.getInstance().originalScanInfo(this, data)
                    scanResult(result)
                }
            }
        }
    }

    fun scanResult(result: String) {
        XLog.d("二维码扫描结果：$result")
        // The base-URL test comes before the "http" prefix test, so a result that contains the
        // base URL goes to the server even when it also starts with http.
        if (result.contains(AppConfig.BASE_URL)) {
            // Keeps only the text after the first base-URL match. For example, if the base URL is
            // 10 characters long and starts at index 0, the path passed on starts at index 10.
            val substring = result.substring(result.indexOf(AppConfig.BASE_URL) + AppConfig.BASE_URL.length)
            onRequestScanResult(substring, XUtils.getUniqueId(this))
        } else if (result.startsWith("http")) {
            // Any other http result is opened in the bridge activity, with an empty title argument
            // and 0 as the last argument.
            MainJumpUtils.jumpToBridgeActivity(this, "", result, 0)
        } else if (result.startsWith("hy")) {
            //插件跳转
            PluginHelper.toJump(this, result)
        } else {
            // Text that matches none of the prefixes is only shown to the user.
            showToast(result)
        }
    }

    /**
     * Sends the scanned path and a device id to the server; a successful reply goes to
     * onScanResult, and a failure shows the code and message.
     */
    fun onRequestScanResult(httpUrl: String, deviceImei: String) {
        val observable = RequestBusiness.getInstance()
            .api
            .onScanRequest(httpUrl, deviceImei)
        val listener = object : MySubscriberOnNextListener<ScanResult>() {
            override fun onNext(result: ScanResult) {
                onScanResult(result)
            }

            override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                showToast("$code,${e?.message}")
                return true
            }
        }
        // 默认使用带加载框的订阅
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> observable
                .compose(ScanRequestProgressTransformer)
                .subscribeWith(MyProgressSubscriber<ScanResult>(listener, this))

            MySubscriberType.CUSTOM_SUBSCRIBER -> observable
                .compose(ScanRequestCustomTransformer)
                .subscribeWith(MyCustomSubscriber<ScanResult>(listener))

            else -> {}
        }
    }

    /**
     * Asks the server to add the app with the given id. On success it shows a toast and posts
     * REFRESH_WORK_SPACE on the default EventBus so that subscribers can reload.
     */
    fun onScanAddApp(appUuid: String) {
        val observable = RequestBusiness.getInstance()
            .api
            .scanAddApp(appUuid)
        val listener = object : MySubscriberOnNextListener<Any>() {
            override fun onNext(result: Any) {
                showToast("应用添加成功")
                EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_WORK_SPACE))
            }

            override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                showToast("$code,${e?.message}")
                return true
            }
        }
        // 默认使用带加载框的订阅
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> observable
                .compose(AddAppRequestProgressTransformer)
                .subscribeWith(MyProgressSubscriber<Any>(listener, this))

            MySubscriberType.CUSTOM_SUBSCRIBER -> observable
                .compose(AddAppRequestCustomTransformer)
                .subscribeWith(MyCustomSubscriber<Any>(listener))

            else -> {}
        }
    }

    /**
     * A null reply is ignored. Otherwise the whole reply is logged as JSON and handled by its type
     * code; a code that matches no branch does nothing.
     */
    fun onScanResult(result: ScanResult?) {
        if (result == null) return
        XLog.e(Gson().toJson(result))

        when (result.qrcodeTypeCode) {
            "10000001" -> {
                //qrUuid
                val intent = Intent(this, ScanLoginActivity::class.java)
                // Only the qrUuid is passed to the login screen, under the extra key "qrUuid".
                intent.putExtra("qrUuid", result.qrcodeData.qrUuid)
                startActivity(intent)
            }

            "10000002" -> {
                //进入企业到加载页
                val enterpriseInto = EnterpriseInto()
                enterpriseInto.qrUuid = result.qrcodeData.qrUuid
                enterpriseInto.enterpriseUuid = result.qrcodeData.enterpriseUuid
                enterpriseInto.orgBusinessUuid = result.qrcodeData.orgBusinessUuid
                EnterpriseJumpUtils.jumpToJoinEnterpriseActivity(
                    this,
                    Origin.scan,
                    enterpriseInto
                )
            }

            "10000006" -> {
                //好友详情
                UserDetailActivity.start(this, "", "", result.qrcodeData.userUuid)
            }

            "10000007" -> onScanAddApp(result.qrcodeData.appUuid)
        }
    }

    /**
     * Called after a touch has hidden the keyboard; it has no body here.
     */
    fun onSoftInputHide() {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN the keyboard is hidden first if XUtils.isShouldHideInput says so for the
        // focused view; the touch is then still passed on normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (XUtils.isShouldHideInput(view, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The view is non-null here only if isShouldHideInput returns false for a null
                // view; otherwise this line throws.
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                onSoftInputHide()
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    fun hideSoftKeyboard(commentText: EditText) {
        val inputManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given field's window token, so the field has to be attached to a window.
        inputManager.hideSoftInputFromWindow(commentText.windowToken, 0)
    }

    fun showSoftKeyboard(commentText: EditText) {
        val timer = Timer()
        // Schedules the task once with zero delay; the timer is cancelled inside run so that it
        // stops after that single run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                val inputManager: InputMethodManager =
                    commentText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(commentText, 0)
                timer.cancel()
            }
        }, 0)
    }

    private fun setListenerToRootView() {
        val mContentView = window.decorView.findViewById<View>(android.R.id.content)!!
        mContentView.viewTreeObserver.addOnGlobalLayoutListener {
            val isKeyboardShowing: Boolean = isKeyboardShown(mContentView)
            if (isShowKeyboard != isKeyboardShowing) {
                isShowKeyboard = isKeyboardShowing
            }
        }
    }

    private fun isKeyboardShown(rootView: View): Boolean {
        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm: DisplayMetrics = rootView.resources.displayMetrics
        val heightDiff: Int = rootView.bottom - r.bottom
        return heightDiff > softKeyboardHeight * dm.density
    }
}
