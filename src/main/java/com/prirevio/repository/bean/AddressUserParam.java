package com.prirevio.repository.bean;

/**
 * All fields start null and are sent as the caller sets them.
 */
public class AddressUserParam {
    public String busOrganUuid; //	组织机构编码	String
    public String busBusinessUuid; //	企业编码	String
    public String search; //	搜索条件	String

}
