/*
 * Static helpers that start the login-flow screens with explicit Intents, each carrying its inputs
 * as extras under fixed key strings that the receiving activity must read with the same names.
 * Every launch is wrapped in a try that swallows any exception, so a failed start does nothing and
 * the caller gets no signal.
 */
package com.prirevio.hy.app.main.login;

import android.content.Context;
import android.content.Intent;

import com.prirevio.hy.app.main.login.cofing.SmsType;

public class LoginJumpUtils {

    /**
     * 跳转 重置密码 注册
     *
     * @param context
     */
    public static void jumpToPwdSetActivity(Context context, SmsType type) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, PwdSetActivity.class);
            // putExtra only accepts SmsType here if it is Serializable or Parcelable, so it must
            // stay one of those for this call to compile.
            intent.putExtra("activity_model", type);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 第一步
     */
    public static void jumpToStepOneActivity(Context context, SmsType type, String inputPhone, String imgCode, String imgUuid) {
        // Step one receives the typed phone together with the image code and the uuid of the image
        // it answers, so the two must come from the same captcha.
        try {
            Intent intent = new Intent();
            intent.setClass(context, StepOneActivity.class);
            intent.putExtra("activity_model", type);
            intent.putExtra("user_input_mobile", inputPhone);
            intent.putExtra("imgCode", imgCode);
            intent.putExtra("imgUuid", imgUuid);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 第二步
     */
    public static void jumpToStepTwoActivity(Context context, SmsType type, String inputPhone, String smsCode) {
        // Step two receives the phone and the SMS code entered in the previous step, under the
        // same "user_input_mobile" key as step one.
        try {
            Intent intent = new Intent();
            intent.setClass(context, StepTwoActivity.class);
            intent.putExtra("activity_model", type);
            intent.putExtra("user_input_mobile", inputPhone);
            intent.putExtra("smsCode", smsCode);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 登录，账号密码登录
     */
    public static void jumpToPwdLoginActivity(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, PwdLoginActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void jumpToEVPIActivity(Context context) {
        // Opened by PwdLoginActivity when the fetched user info reports isAccelerated as false;
        // that activity finishes right after.
        try {
            Intent intent = new Intent();
            intent.setClass(context, EVPIActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
