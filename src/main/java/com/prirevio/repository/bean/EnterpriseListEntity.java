/*
 * Plain data holder for one enterprise entry, with ids, names, park, logo URL and role strings.
 */
package com.prirevio.repository.bean;

public class EnterpriseListEntity {

    public String userPostStr;
    public int busBusinessId;
    public String busBusinessUuid;
    public String enterpriseName;
    public String enterpriseNickName;
    public String parkName;
    public String beEnterpriseLogoUrl;
    public String manageRole;
}
