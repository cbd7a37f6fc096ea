/*
 * Integer codes that tag events, one named constant per event, so that a sender and a receiver
 * compare the same number. Fields in an interface are implicitly public, static and final, so the
 * explicit modifiers change nothing. The top-level tags sit in the 1007–1016, 2006–2007 and
 * 10002–10005 ranges, and the nested JSBridge group takes 10100–10111. All of the values are
 * distinct.
 */
package com.prirevio.hy.common.model;

/**
 * 功能：事件标志
 */
public interface EventBusTag {
    //刷新企业列表
    public static final int REFRESH_ENTERPRISE_LIST = 2006;
    //创建/加入企业成功刷新企业列表
    public static final int CREATE_ENTERPRISE_SUCCESS = 2007;

    //刷新用户信息
    public static final int REFRESH_USER_INFO = 10004;
    //webView的title刷新
    public static final int WEBVIEW_SET_TITLE = 10002;
    //返回按扭的事件 跳转到工作空间
    public static final int WEBVIEW_BACK = 10003;
    //从工作台设置完应用后的数量变化
    public static final int CHANGE_USED_APP_NUM = 1008;
    //从常用应用设置完应用后的数量变化
    public static final int CHANGE_OTHER_APP_NUM = 1009;
    //刷新工作空间
    public static final int REFRESH_WORK_SPACE = 1007;
    //切换企业成功后刷新应用
    public static final int REFRESH_SWITCH_ENTERPRISE = 1010;
    //添加或移除群管理员后刷新群信息
    public static final int REFRESH_GROUP_MANAGER = 1011;
    //消息界面扫一扫返回的结果
    public static final int MESSAGE_FRAGMENT_SCAN_RESULT = 1012;
    //应用管理保存成功的消息
    public static final int H5_APP_MANAGER_SAVE = 1013;
    //行业应用添加新应用刷新接口
    public static final int INDUSTRY_ADD_NOTICE = 1014;
    //刷新应用排序
    public static final int REFRESH_WORK_SPACE_APP_SORT = 1015;
    //我的页面，修改了项目或者退出登录
    public static final int MAIN_MINE_TAB_SWITCH = 1016;
    //修改电话号码
    public static final int UPDATE_PHONE = 10005;
    /**
     * A new tag needs a value that is unused in both this interface and JSBridge, because a
     * receiver that switches on the int cannot tell two equal codes apart. Here each callback code
     * is its request code plus one, as with 10105 and 10106.
     */
    public interface JSBridge{
        //跳转到指定的url
        public static final int REFRESH_WEB = 10100;
        //h5 保存图片
        public static final int SAVE_IMG = 10101;
        //h5 定位
        public static final int LOCATION = 10102;
        //h5 保存文件
        public static final int SAVE_FILE = 10103;
        //h5支付结果
        public static final int PAY_RESULT = 10104;
        //获取本地存储JPush uuid
        public static final int GET_APP_UUID = 10105;
        //获取本地存储JPush uuid 回调
        public static final int CALL_BACK_GET_APP_UUID = 10106;
        //获取App 详情
        public static final int GET_APP_DETAIL = 10107;
        //获取App 详情回调
        public static final int CALL_BACK_GET_APP_DETAIL = 10108;
        //onH5Show
        public static final int ON_H5_SHOW = 10109;
        //关闭h5并跳转到工作空间
        public static final int CLOSE_H5_TO_WORKSPACE = 10110;
        //h5切换tab
        public static final int H5_TO_SWITCH_TAB = 10111;

    }
}
