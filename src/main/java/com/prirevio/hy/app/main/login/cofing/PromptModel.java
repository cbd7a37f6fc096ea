package com.prirevio.hy.app.main.login.cofing;

/**
 * 获取验证码反馈模式
 */
public enum PromptModel {
    /**
     * Three feedback styles; the enum itself attaches no behaviour to any of them.
     */
    NORMAL,//常态
    BRACKETS,//提示信息带括号类型
    CUSTOM//自定义类型
}
