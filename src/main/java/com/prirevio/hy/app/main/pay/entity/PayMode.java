/*
 * Serializable description of one payment channel, with its code, name and logo URL, plus an
 * isChecked selection flag that clone carries into its copy.
 */
package com.prirevio.hy.app.main.pay.entity;

import java.io.Serializable;

public class PayMode implements Serializable{

    public String payChannelCode;
    public String payChannelName;
    public String payChannelLogoUrl;

    public boolean isChecked;

    /**
     * Copies all four fields into a new instance instead of calling super.clone, so no
     * CloneNotSupportedException can arise; the strings are shared.
     */
    @Override
    public PayMode clone() {
        PayMode payMode = new PayMode();
        payMode.payChannelCode = payChannelCode;
        payMode.payChannelName = payChannelName;
        payMode.payChannelLogoUrl = payChannelLogoUrl;
        payMode.isChecked = isChecked;
        return payMode;
    }
}
