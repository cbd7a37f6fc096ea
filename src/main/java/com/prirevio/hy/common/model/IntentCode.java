/*
 * String keys under which screens put and read extras. Keeping them here lets both sides use one
 * constant rather than a repeated literal. The key's text is what travels between screens, not the
 * constant's name.
 */
package com.prirevio.hy.common.model;

/**
 * description:界面之间传递的CODE暂时集中定义在这里
 */
public class IntentCode {
    //app相册-跳转到图片管理界面的 is_ablum
    public static final String IS_ABLUM = "is_ablum";
    //图片管理界面已拿到图库权限或者已有一定的图片数量
    public static final String ABLUM_COUNT = "ablum_count";
    //app相册-上传图权限返回
    public static final String IS_PIC = "is_pic";
    //我的-手机号码-传递原始旧手机号
    public static final String MINE_EDIT_PHONE_OLD = "mine_edit_phone_old";
    //我的-绑定手机号码-传递验证码
    public static final String SMS_CODE = "smsCode";
    /**
     * These two, like SMS_CODE, use camel-case text (imgCode, imgUuid), while most other keys use
     * lower snake case, so always match the value exactly.
     */
    public static final String IMAGE_CODE = "imgCode";
    public static final String IMAGE_UUID = "imgUuid";
    //我的-原始昵称
    public static final String MINE_EDIT_NAME_VALUE = "mine_edit_name_value";
    //我的-是否修改过昵称
    public static final String MINE_IS_EDIT_NAME = "mine_is_edit_name";
    //用户输入的近期使用的非源手机号
    public static final String USER_INPUT_MOBILE = "user_input_mobile";
    //跳转服务类别
    public static final String Service_Code = "service_code";
    public static final String ACTIVITY_MODEL="activity_model";
    public static final String WEBVIEW_URL="webview_url";
    public static final String WEBVIEW_TITLE="webview_title";
    public static final String WEBVIEW_HIDDEN_TITLE="webview_hidden_title";
    public static final String WEBVIEW_TYPE="webview_type";

}
