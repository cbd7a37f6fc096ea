/*
 * String constants whose values are Chinese labels for user actions such as login, logout, project
 * switching and app updates.
 */
package com.prirevio.hy.common.model;

public class EventTagBean {
    //登录
    public static final String Login = "登录";
    //退出登录
    public static final String outLogin = "退出登录";
    //选择项目
    public static final String Change_Project = "本地项目切换";
    //点击应用
    public static final String Click_Service = "点击应用服务";
    //更新应用
    public static final String UPDATA_APP = "更新应用";
}
