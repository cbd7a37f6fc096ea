/*
 * Request body for creating an enterprise, holding its icon, name, category code and area code;
 * EnterpriseCreatePresenter.toCreateEnterprise sends it.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class CreateParam implements Serializable {
    /**
     * 企业头像；
     */
    public String enterpriseIcon;
    /**
     * 企业名称；
     */
    public String enterpriseName;
    /**
     * 企业分类编码；
     */
    public String enterpriseCategoryCode;
    /**
     * 企业区域code;
     */
    public String enterpriseAreaCode;
}
