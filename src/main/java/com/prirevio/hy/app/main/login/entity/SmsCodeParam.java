/*
 * Sent by each SMS-sending method of BaseCodePresenter; imgCode and imgUuid match ImageCode's
 * field names.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

/**
 * 描述：发送短信验证码 参数类
 * */
public class SmsCodeParam implements Serializable{

    //手机号
    public String userMobile;

    //图形验证码
    public String imgCode;
    public String imgUuid;
}
