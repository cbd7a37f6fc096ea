/*
 * Plain holder for an IM account's user account, id, name and token.
 */
package com.prirevio.repository.bean;

public class ImAccountInfo {

    public String userAcct;
    public String acctId;
    public String name;
    public String token;
}
