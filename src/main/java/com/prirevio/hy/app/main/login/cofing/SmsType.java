package com.prirevio.hy.app.main.login.cofing;

/**
 * 获取验证码类型
 */
public enum  SmsType {
    /**
     * Only two purposes; login, find-password and mobile-change codes use separate presenter
     * methods.
     */
    REGISTER, //注册 验证码
    SET_PWD //设置密码 验证码
}
