/*
 * Launches the zxing library's CaptureActivity to scan a code, but only after the camera
 * permission is granted. It then reads the decoded text back from the result Intent. startScan
 * starts the intent built by getScanIntent under a request code. The caller's result handler
 * passes the returned Intent to parseScanInfo or originalScanInfo, which both read the
 * "codedContent" extra. Each failure shows a toast and yields an empty string.
 */
package com.prirevio.hy.utils

import android.Manifest
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cg.baseproject.utils.StringUtils
import com.hl.utils.reqPermissions
import com.prirevio.hy.R
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class ScanMgr private constructor() {

    // 扫一扫
    companion object {

        /**
         * Request code used by the one-argument startScan; onActivityResult must check for this
         * same value.
         */
        const val REQUEST_CODE_SCAN = 600

        @Synchronized
        @JvmStatic // Java中可直接静态调用
        fun getInstance(): ScanMgr {
            return mgr ?: ScanMgr()
        }

        private val mgr: ScanMgr? = null

    }

    /**
     * Type numbers that parseScanInfo compares with the text before the dot, e.g. 528 matches a
     * code "528.xyz".
     */
    interface ScanResultState{
        companion object {
            const val Property_Manager = 527// 物业
            const val Visitor_Pass = 528// 访客
            const val Patrol = 529// 巡更
            const val EPass = 530
            const val Http = 1002//H5

            const val Not_Us = 1001// 其他
        }
    }

    fun startScan(activity: FragmentActivity) {
        startScan(REQUEST_CODE_SCAN, activity)
    }

    /**
     * The scanner is started only inside the pass callback, so a denied camera permission just
     * shows a toast.
     */
    fun startScan(activityCode: Int, activity: FragmentActivity) {
        activity.reqPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ), noPass = {
                ToastUtils.showShort("权限拒绝，无法使用手机摄像头扫码~")
            }, pass = {
                activity.startActivityForResult(getScanIntent(activity), activityCode)
            })
    }

    fun getScanIntent(context: Context?): Intent {
        val intent = Intent(context, CaptureActivity::class.java)
        val config = ZxingConfig().apply {
            isPlayBeep = true// 声音
            isShake = true//震动
            isDecodeBarCode = true//二维码
            // These are passed as color resource ids, not resolved color values.
            reactColor = R.color.colorAccent
            frameLineColor = R.color.colorAccent
            scanLineColor = R.color.colorAccent

            isFullScreenScan = false//全屏扫码
        }
        // The config travels to CaptureActivity as an extra under the key "zxingConfig".
        intent.putExtra("zxingConfig", config)
        return intent
    }

    /**
     * 内容为"类型.内容"且类型与scanState一致时返回对应的内容，否则返回空字符串
     */
    fun parseScanInfo(context: Context?, scanState: Int, data: Intent?): String {
        var code = ""
        if (null != data) {
            val result: String? = data.getStringExtra("codedContent")
            if (StringUtils.isEmpty(result)) {
                ToastUtils.showShort("请扫描正确的二维码~")
            } else {
                val info: String = StringUtils.nullToEmpty(result)

                // 暂不支持Http链接扫描
                if (info.indexOf("http") > -1) {
                    ToastUtils.showShort("请扫描正确的二维码~")
                } else {
                    // Exactly two parts are needed. With scanState 528, "528.abc" returns "abc".
                    // "528.a.b" or "abc" shows a toast. "527.abc" returns "" with no toast.
                    val infos = result!!.split(".").toTypedArray()
                    if (infos.size == 2) {
                        if (StringUtils.equalsStr(infos[0], "$scanState")) {
                            code = infos[1]
                        }
                    } else {
                        ToastUtils.showShort("请扫描正确的二维码~")
                    }
                }
            }
        } else {
            ToastUtils.showShort("请扫描正确的二维码~")
        }
        return code
    }

    /**
     * 返回原始的信息
     */
    fun originalScanInfo(context: Context?, data: Intent?): String {
        if (null != data) {
            // A missing extra becomes "" and so falls into the toast branch.
            val result = data.getStringExtra("codedContent") ?: ""
            if (StringUtils.isEmpty(result)) {
                ToastUtils.showShort("未识别到有效信息~")
            } else {
                return result
            }
        } else {
            ToastUtils.showShort("未识别到有效信息~")
        }
        return ""
    }


}
