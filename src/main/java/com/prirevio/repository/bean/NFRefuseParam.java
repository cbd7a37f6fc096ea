/*
 * Parameters for NFRefuse, made of a contact user id and a remark.
 */
package com.prirevio.repository.bean;

public class NFRefuseParam {
    public String contactUserId;
    public String remark;
}
