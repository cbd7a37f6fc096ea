package com.prirevio.hy.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hl.arch.web.WebViewFragmentKt;
import com.prirevio.hy.app.main.login.LoginActivity;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.main.mine.myinfo.MyInfoActivity;
import com.prirevio.hy.app.main.main.mine.myinfo.editphone.NewPhoneActivity;
import com.prirevio.hy.app.main.main.mine.myinfo.editphone.OldPhoneActivity;

/**
 * Starts the screens of the main shell, the login screens, the profile screens and the H5
 * container (the web page host of com.hl.arch).
 */
public class MainJumpUtils {

    /** 首页 */
    public static void jumpMain(Context context) {
        start(context, new Intent(context, MainActivity.class));
    }

    /** H5 页面，带标题栏 */
    public static void jumpToBridgeActivity(Context context, String url) {
        jumpToBridgeActivity(context, "", url, 1);
    }

    /**
     * H5 页面。type 0 shows the page without the title bar, any other value with it.
     */
    public static void jumpToBridgeActivity(Context context, String title, String url, int type) {
        if (context == null || url == null) return;
        WebViewFragmentKt.navigateToWeb(context, url, title, type != 0);
    }

    /** 密码登录 */
    public static void jumpToPwdLoginActivity(Context context) {
        start(context, new Intent(context, PwdLoginActivity.class));
    }

    /** 验证码登录 */
    public static void jumpToLoginActivity(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    /** 个人信息 */
    public static void jumpToMyInfoActivity(Context context) {
        start(context, new Intent(context, MyInfoActivity.class));
    }

    /** 更换手机号：验证原手机号 */
    public static void jumpToOldPhoneActivity(Context context, String phone) {
        Intent intent = new Intent(context, OldPhoneActivity.class);
        intent.putExtra("mine_edit_phone_old", phone);
        start(context, intent);
    }

    /** 更换手机号：绑定新手机号 */
    public static void jumpToNewPhoneActivity(Context context) {
        start(context, new Intent(context, NewPhoneActivity.class));
    }

    private static void start(Context context, Intent intent) {
        if (context == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
