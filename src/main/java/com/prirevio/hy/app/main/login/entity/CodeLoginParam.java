package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

/**
 * 描述：验证码登录 参数类
 */
public class CodeLoginParam implements Serializable {

    //手机号
    public String userMobile;

    //短信验证码
    public String smsCode;

}
