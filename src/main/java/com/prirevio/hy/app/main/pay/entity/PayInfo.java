package com.prirevio.hy.app.main.pay.entity;

import java.io.Serializable;

/**
 * Answer of unifiedPayOrder: the order status and, for WeChat pay, the parameters the WeChat SDK
 * needs to start the payment.
 */
public class PayInfo implements Serializable {

    public String orderStatusCode;
    public WxPay wxpay;

    public static class WxPay implements Serializable {
        public String appId;
        public String nonceStr;
        public String packageValue;
        public String partnerId;
        public String prepayId;
        public String timeStamp;
        public String sign;
    }
}
