package com.prirevio.hy.app.main.base;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.login.cofing.PromptModel;
import com.prirevio.hy.base.BasePresenter;

import java.util.regex.Pattern;

/**
 * Base of the input screens (login, register, codes, phone change, search): checks of phone,
 * SMS code, image code and password, an error tip line at the top of the content, the SMS
 * countdown on the view the subclass names, and password visibility.
 */
public abstract class BaseInputActivity<P extends BasePresenter<? extends BaseView>> extends XBaseActivity<P>
        implements TextWatcher {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{6}$");
    private static final int COUNT_DOWN_SECONDS = 60;

    private TextView errorTip;
    private CountDownTimer countDownTimer;

    /** The view that shows the SMS countdown, or null if the screen has none. */
    public TextView isNeedCountDownTimer() {
        return null;
    }

    /** How error codes are shown by showErrorCodeTips. */
    public PromptModel getPromptMode() {
        return PromptModel.NORMAL;
    }

    /** False: back leaves the app instead of returning to the previous screen. */
    public boolean isAllowBack() {
        return true;
    }

    /** True: errors go to the tip line; false: to a toast. */
    public boolean isNeedErrorTip() {
        return false;
    }

    public boolean checkPhone(String phone) {
        return checkPhone(phone, true);
    }

    public boolean checkPhone(String phone, boolean showTip) {
        if (phone != null && PHONE.matcher(phone).matches()) return true;
        if (showTip) showErrorTip("请输入正确的手机号");
        return false;
    }

    public boolean checkCode(String code) {
        return checkCode(code, true);
    }

    public boolean checkCode(String code, boolean showTip) {
        if (code != null && SMS_CODE.matcher(code).matches()) return true;
        if (showTip) showErrorTip("请输入6位短信验证码");
        return false;
    }

    public boolean checkImageCode(String code) {
        return checkImageCode(code, true);
    }

    public boolean checkImageCode(String code, boolean showTip) {
        if (code != null && code.trim().length() >= 4) return true;
        if (showTip) showErrorTip("请输入图形验证码");
        return false;
    }

    public boolean checkPwd(String pwd) {
        return checkPwd(pwd, true);
    }

    public boolean checkPwd(String pwd, boolean showTip) {
        if (pwd != null && pwd.length() >= 6 && pwd.length() <= 20) return true;
        if (showTip) showErrorTip("请输入6-20位密码");
        return false;
    }

    public void showErrorTip(String msg) {
        if (!isNeedErrorTip()) {
            showToast(msg);
            return;
        }
        if (errorTip == null) {
            View content = getFrameLayoutContent();
            if (!(content instanceof ViewGroup)) {
                showToast(msg);
                return;
            }
            errorTip = new TextView(this);
            errorTip.setTextColor(Color.parseColor("#F5222D"));
            errorTip.setBackgroundColor(Color.parseColor("#FFF1F0"));
            errorTip.setGravity(Gravity.CENTER);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            errorTip.setPadding(padding, padding, padding, padding);
            ((ViewGroup) content).addView(errorTip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        errorTip.setText(msg);
        errorTip.setVisibility(View.VISIBLE);
    }

    public void hideErrorTip() {
        if (errorTip != null) errorTip.setVisibility(View.GONE);
    }

    public void showErrorCodeTips(int code, String msg) {
        switch (getPromptMode()) {
            case BRACKETS:
                showErrorTip(msg + "(" + code + ")");
                break;
            case CUSTOM:
                showErrorTip(code + ":" + msg);
                break;
            default:
                showErrorTip(msg);
                break;
        }
    }

    /**
     * Disables the countdown view and counts down 60 s on it, then lets it ask again.
     */
    public void startCountDownTimer() {
        final TextView view = isNeedCountDownTimer();
        if (view == null) return;
        if (countDownTimer != null) countDownTimer.cancel();
        view.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取验证码");
            }
        }.start();
    }

    /**
     * Shows (true) or hides the password in the field, keeping the cursor at the end.
     */
    public void eye(boolean isShow, EditText editText) {
        editText.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onBackPressed() {
        if (isAllowBack()) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
