/*
 * Request body for entering an enterprise, sent by EnterpriseBeingPresenter.intoEnterprise;
 * defaultFlag is an int holding 0 or 1.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class EnterpriseIntoParam implements Serializable {
    /**
     * 企业id
     */
    public String enterpriseUuid;
    /**
     * 0 否 1是
     */
    public int defaultFlag;
}
