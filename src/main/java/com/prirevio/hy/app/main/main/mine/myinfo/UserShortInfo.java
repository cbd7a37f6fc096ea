package com.prirevio.hy.app.main.main.mine.myinfo;

import java.io.Serializable;

public class UserShortInfo implements Serializable {


    /**
     * 用户昵称 userName
     * 用户手机号 userMobile
     * 用户头像 userHeadImg
     * 用户出生年月 userBirthday
     * 用户性别 userSex
     * 用户id userUuid
     */

    public String userName;
    public String userMobile;
    public String userHeadImg;
    public String userBirthday;
    public String userSex;
    public String userUuid;

    /**
     * Returns null when sex is unset, true only for "1", and false for any other value.
     */
    public Boolean isGentleman() {
        if (userSex == null) {
            return null;
        }
        return "1".equals(userSex);
    }
}
