/*
 * Parameters for NFAccept, made of a contact user id and an alias.
 */
package com.prirevio.repository.bean;

public class NFAcceptParam {
    public String contactUserId;
    public String alias;
}
