/*
 * Parameters describing a user's IM account, with the profile fields sent along with it.
 */
package com.prirevio.repository.bean;

public class ImAccountParam {
    public String systemNo;
    public String userAcct;
    public String userType;
    public String imPlatform;
    public String mobile;
    public String name;
    public String gender;
    public String email;
    public String icon;
    public String token;
    public String birth;
    public String sign;

    {
        // The instance initializer runs for every new object, so each one starts with these two
        // values; callers may still overwrite them.
        systemNo = "ZHZW";
        userType = "8";
    }
}
