/*
 * Carries the server's prepared WeChat order as plain fields with getters and setters;
 * PaymentHelper.startWeChatPay copies partnerid, prepayid, package, noncestr, timestamp and sign
 * into a PayReq, while the appId it sends is its own argument.
 */
package com.hl.pay.weixin;

/**
 * The WeChat pay order the server prepared, as the app receives it.
 */
public class WxPayResponse {
    private String appid;
    private String noncestr;
    /**
     * The field is named packageValue but its accessors are getPackage and setPackage, so
     * getter/setter-based mappers see the property "package"; PaymentHelper reads it through
     * getPackage into PayReq.packageValue.
     */
    private String packageValue;
    private String partnerid;
    private String prepayid;
    /**
     * Kept as a String and passed on unchanged as PayReq.timeStamp.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackage() {
        return packageValue;
    }

    public void setPackage(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
