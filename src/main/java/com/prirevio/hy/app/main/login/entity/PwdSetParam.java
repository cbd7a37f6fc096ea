/*
 * Request body for setting a password, with mobile number and SMS code.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

public class PwdSetParam implements Serializable{

    //手机号
    public String userMobile;

    //登录密码
    public String password;

    //短信验证码
    public String smsCode;
}
