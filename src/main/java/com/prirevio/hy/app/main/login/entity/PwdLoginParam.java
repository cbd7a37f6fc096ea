/*
 * Password login request body that also carries an image code and its uuid, with the same field
 * names as in ImageCode.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

/**
 * 描述：手机号登录 参数类
 */
public class PwdLoginParam implements Serializable {

    //手机号
    public String userMobile;

    //登录密码
    public String password;

    //图形验证码参数类
    public String imgCode;
    public String imgUuid;

}
