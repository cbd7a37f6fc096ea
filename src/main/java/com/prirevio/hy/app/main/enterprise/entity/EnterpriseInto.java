/*
 * Enterprise details returned for a scanned QR code by
 * JoinEnterprisePresenter.getScanEnterpriseInfo, with a join flag tested by isJoined.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class EnterpriseInto implements Serializable {
    public String enterpriseUuid;
    public String enterpriseName;
    public String enterpriseIcon;
    /**
     * 0 未加入 1 已加入
     */
    public String joinFlag;
    /**
     * 企业创客空间业务uuid
     */
    public String orgBusinessUuid;
    /**
     * 二维码id
     */
    public String qrUuid;

    /**
     * True only for the exact string "1"; null, "0" or any other value counts as not joined,
     * because TextUtils.equals accepts null.
     */
    public boolean isJoined() {
        return TextUtils.equals("1", joinFlag);
    }
}
