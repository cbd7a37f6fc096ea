package com.hl.pay

import android.app.Activity
import com.hl.pay.weixin.PayState
import com.hl.pay.weixin.WxPayResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PaymentHelper {

    fun interface PayCallBack {
        fun onPayResult(state: PayState, msg: String)
    }

    private var pending: PayCallBack? = null

    /**
     * Hands the order [resp] to WeChat for payment under [appId]. [callBack] hears the outcome: at
     * once when WeChat is missing or refuses the request, otherwise through [onWxPayResult].
     */
    fun startWeChatPay(activity: Activity, appId: String, resp: WxPayResponse, callBack: PayCallBack) {
        val api = WXAPIFactory.createWXAPI(activity, appId)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            callBack.onPayResult(PayState.FAILED, "未安装微信")
            return
        }
        val req = PayReq().apply {
            this.appId = appId
            partnerId = resp.partnerid
            prepayId = resp.prepayid
            packageValue = resp.getPackage()
            nonceStr = resp.noncestr
            timeStamp = resp.timestamp
            sign = resp.sign
        }
        pending = callBack
        if (!api.sendReq(req)) {
            pending = null
            callBack.onPayResult(PayState.FAILED, "微信支付请求发送失败")
        }
    }

    /**
     * The answer of WeChat's pay screen: 0 paid, -2 cancelled, anything else failed.
     */
    fun onWxPayResult(errCode: Int, errStr: String?) {
        val callBack = pending ?: return
        pending = null
        when (errCode) {
            0 -> callBack.onPayResult(PayState.SUCCESS, errStr ?: "")
            -2 -> callBack.onPayResult(PayState.CANCEL, errStr ?: "")
            else -> callBack.onPayResult(PayState.FAILED, errStr ?: "")
        }
    }
}
