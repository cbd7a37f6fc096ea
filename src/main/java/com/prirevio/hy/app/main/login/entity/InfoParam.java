/*
 * User profile fields that EVPIPresenter.onInfoCommit sends to complete user info.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

public class InfoParam implements Serializable {

    public String userName;
    public String userSex;
    public String userBirthday;
    public String userHeadImg;

}
