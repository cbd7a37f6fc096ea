/*
 * Plain data holder for an enterprise's names, description, park and logo URL.
 */
package com.prirevio.repository.bean;

public class EnterpryEntity {

    public String enterpriseName;
    public String enterpriseDescription;
    public String parkName;
    public String enterpriseLogoUrl;
    public String enterpriseNickName;
}
