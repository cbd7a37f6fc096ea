/*
 * Request body for joining by scanned QR code, sent by
 * JoinEnterprisePresenter.toScanJoinEnterprise; its three ids match fields of EnterpriseInto.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class JoinScanParam implements Serializable {
    /**
     * 企业id
     */
    public String enterpriseUuid;
    /**
     * 加入企业空间uuid
     */
    public String orgBusinessUuid;
    /**
     * 二维码uuid
     */
    public String qrUuid;

}
