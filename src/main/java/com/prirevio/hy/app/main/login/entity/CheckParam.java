/*
 * Request body pairing a mobile number with an SMS code for verification checks.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

public class CheckParam implements Serializable{
    //手机号
    public String userMobile;

    //短信验证码
    public String smsCode;

}
