package com.prirevio.hy.app.main.main.mine.myinfo;

import java.io.Serializable;

/**
 * Callers fill only the fields being changed; the rest stay null.
 */
public class EditUserInfoParam implements Serializable {


    /**
     * 生日 userBirthday
     * 头像 userHeadImg
     * 姓名 userName
     * 性别 userSex
     */
    public String userBirthday;
    public String userHeadImg;
    public String userName;
    public String userSex;
}
