/*
 * SMS-code login screen. At start it requests storage, location and Wi-Fi permissions, hooks focus
 * and text listeners onto the three inputs, builds the agreement link, and asks LoginPresenter for
 * an RSA public key. The phone number is RSA-encrypted with that key before toCodeLogin. A sent
 * SMS starts the countdown. A network error with code 3020 reveals an image-code row, and its uuid
 * and typed answer then go with later SMS requests. After login the token is stored and user info
 * is fetched. The flow then either enters the default enterprise, refreshes user info and opens
 * main, or opens the enterprise screen.
 */
package com.prirevio.hy.app.main.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.hl.arch.web.WebViewFragmentKt;
import com.hl.utils._RSAUtilKt;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.hy.app.main.enterprise.EnterpriseJumpUtils;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.hy.app.main.login.entity.CodeLoginParam;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.LoginResult;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.app.main.login.presenter.LoginPresenter;
import com.prirevio.hy.app.main.login.view.ILoginView;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.wigget.RoundImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseInputActivity<LoginPresenter> implements ILoginView, View.OnFocusChangeListener {

    @BindView(R.id.agree_text)
    TextView mAgreeText;
    @BindView(R.id.login_to_login)
    TextView mToLogin;
    @BindView(R.id.login_other_mode)
    LinearLayout mLayLoginMode;
    @BindView(R.id.check_box_agree)
    CheckBox mAgreeBox;
    @BindView(R.id.login_layout_phone)
    LinearLayout mLayPhone;
    @BindView(R.id.login_layout_phone_area)
    LinearLayout mLayArea;
    @BindView(R.id.login_layout_image_code)
    LinearLayout mLayImageCode;
    @BindView(R.id.login_layout_code)
    LinearLayout mLayCode;
    @BindView(R.id.login_phone_input)
    EditText mInputPhone;
    @BindView(R.id.login_phone_area)
    TextView mTvArea;
    @BindView(R.id.login_image_code_input)
    EditText mInputImageCode;
    @BindView(R.id.login_get_image_code)
    RoundImageView mGetImageCode;
    @BindView(R.id.login_code_input)
    EditText mInputCode;
    @BindView(R.id.login_get_code)
    TextView mTvGetCode;
    @BindView(R.id.login_image_code_layout)
    LinearLayout loginImageCodeLayout;

    /**
     * Set by onPublicKeySuccess only when the key is non-empty. Login refuses to proceed while
     * this is empty and asks for the key again.
     */
    private String publicKey;

    /**
     * The uuid of the last image code received. It is sent with the typed answer so the two can be
     * matched. It stays null until an image code arrives.
     */
    private String imgUuid;

    @Override
    protected void initView() {
        // Storage and location are requested together only when write-storage access is missing.
        // The Wi-Fi permissions are requested on every start. Both requests use request code 0.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE}, 0);

        // Each input reports focus changes to onFocusChange for the row highlight, and text
        // changes to afterTextChanged for the login button state.
        mInputPhone.setOnFocusChangeListener(this);
        mInputPhone.addTextChangedListener(this);
        mInputCode.setOnFocusChangeListener(this);
        mInputCode.addTextChangedListener(this);
        mInputImageCode.setOnFocusChangeListener(this);
        mInputImageCode.addTextChangedListener(this);

        setTreatySpan();
    }

    @Override
    public TextView isNeedCountDownTimer() {
        return mTvGetCode;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void execute() {
        // The key is fetched once when the screen starts. A login attempt without a key triggers
        // another fetch.
        getPresenter().getPublicKey();
    }

    @Override
    public void onPublicKeySuccess(String publicKeyStr) {
        if (StringUtils.isNotEmpty(publicKeyStr)) {
            publicKey = publicKeyStr;
        } else {
            showToast("获取RSA公钥出错，请重试");
        }
    }

    /**
     * 监听输入内容，判断按钮是否可以点击状态
     * 如果不可点击，更换背景图form不可点击状态
     */
    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Runs on every edit of any of the three inputs, so the button follows the current
        // contents.
        mToLogin.setEnabled(isCanCommit());
        if (mToLogin.isEnabled()) {
            mToLogin.setBackgroundResource(R.drawable.selector_button_pressed_bg);
        } else {
            mToLogin.setBackgroundResource(R.drawable.selector_button_enable_bg);
        }
    }

    /**
     * Uses the quiet checks (second argument false) so typing shows no error. The image code
     * counts only while its row is on screen. For example, a hidden row plus a valid phone and a
     * valid code gives true, while a shown row with a badly formatted image code gives false.
     */
    private boolean isCanCommit() {
        String phone = mInputPhone.getText().toString().trim();
        String imgCode = mInputImageCode.getText().toString().trim();
        String code = mInputCode.getText().toString().trim();
        boolean isImgCodeFormat = true;//如果图形验证码不显示，默认格式填写正确
        if (loginImageCodeLayout.isShown()) {
            isImgCodeFormat = checkImageCode(imgCode, false);//图形验证码格式是否正确
        }
        return checkPhone(phone, false) && isImgCodeFormat && checkCode(code, false);
    }

    /**
     * Clicks are matched against R.id constants in the switch below. A click whose id matches no
     * case does nothing.
     */
    @OnClick({2131363234, 2131363228, 2131363227, 2131363239, 2131363235})
    public void onViewOnClick(View v) {
        String phone = mInputPhone.getText().toString().trim();
        String imgCode = mInputImageCode.getText().toString().trim();
        String code = mInputCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_get_code:
                // The phone is checked first. The image code is checked and sent only while its
                // row is shown, and imgUuid pairs the typed answer with the image the server
                // issued.
                hideErrorTip();
                if (!checkPhone(phone))
                    return;
                if (loginImageCodeLayout.isShown() && !checkImageCode(imgCode)) {
                    return;
                } else {
                    //请求服务器获取验证码
                    SmsCodeParam param = new SmsCodeParam();
                    param.userMobile = phone;
                    if (loginImageCodeLayout.isShown()) {
                        param.imgCode = imgCode;
                        param.imgUuid = imgUuid;
                    }
                    getPresenter().getLoginSmsCode(this, param);
                }
                break;
            case R.id.login_get_image_code:
                // Fetches a new image, and its uuid replaces imgUuid in onImageCodeResult.
                hideErrorTip();
                getPresenter().getImageCode();
                break;
            case R.id.login_other_mode:
                // Password login replaces this screen rather than stacking on it.
                LoginJumpUtils.jumpToPwdLoginActivity(this);
                finish();
                break;
            case R.id.login_to_login:
                hideErrorTip();
                // Checks run in this order: phone, SMS code, then the agreement box. The first
                // failure stops the login. Unlike isCanCommit, these use the one-argument checks.
                if (!checkPhone(phone) || !checkCode(code) || !checkAgree())
                    return;
                if (!StringUtils.isNotEmpty(publicKey)) {
                    showToast("获取RSA公钥出错，请重试");
                    getPresenter().getPublicKey();
                    return;
                }
                CodeLoginParam loginParam = new CodeLoginParam();
                // Only the mobile number is RSA-encrypted with the server's key. The SMS code is
                // sent as typed.
                loginParam.userMobile = _RSAUtilKt.encodeToRSA(phone, publicKey);
                loginParam.smsCode = code;
                getPresenter().toCodeLogin(this, loginParam);
                break;
        }
    }

    private boolean checkAgree() {
        if (!mAgreeBox.isChecked()) {
            showToast("请先阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》");
            return false;
        }
        return true;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Focusing an input highlights its row and resets the other two. Losing focus resets only
        // that input's row, and the newly focused input's case repaints the rest.
        switch (view.getId()) {
            case R.id.login_phone_input:
                if (b) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.login_image_code_input:
                if (b) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    mLayCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.login_code_input:
                if (b) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                } else {
                    mLayCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
        }
    }

    @Override
    public void onImageCodeResult(ImageCode code) {
        // imgUuid is stored even when no image is drawn because the view is gone or the image is
        // null, so the next SMS request still pairs with this code.
        imgUuid = code.imgUuid;
        if (mGetImageCode != null) {
            if (code.imgCode != null) {
                Glide.with(this)
                        .load(code.imgCode)
                        .into(mGetImageCode);
            }
        }
    }

    @Override
    public void onSmsCodeResult() {
        showToast("验证码已发送");
        // The countdown starts only after the presenter reports that the code was sent, so a
        // failed request leaves the button usable.
        startCountDownTimer();
    }

    @Override
    public void dealNetError(int code, Throwable e) {
        // Every network error shows its message in the error tip and the log. Code 3020 also
        // reveals the image-code row and loads an image. From then on, both isCanCommit and the
        // get-code click require that field.
        showErrorTip(e.getMessage());
        XLog.e("code = " + code + "," + e.getMessage());
        if (code == 3020) {
            loginImageCodeLayout.setVisibility(View.VISIBLE);
            getPresenter().getImageCode();
        }
    }

    @Override
    public void onCodeLoginResult(LoginResult result) {
        // A fresh UserInfo holding only the token replaces the stored one. This means the stored
        // user carries the new token before getUserInfo is requested.
        UserInfo info = new UserInfo();
        info.token = result.token;
        UserMgr.getInstance().setUserInfo(info);
        getPresenter().getUserInfo();
    }

    @Override
    public void intoSuccess() {
        // Second step of the default-enterprise path. After the enterprise is entered, user info
        // is refreshed, and refreshSuccess then opens main and closes this screen.
        getPresenter().refreshUserInfo(this);
    }

    @Override
    public void refreshSuccess() {
        MainJumpUtils.jumpMain(this);
        finish();
    }

    @Override
    public void onUserInfo(UserInfo result) {
        // Both flags are set before branching. If a default enterprise exists, its uuid is entered
        // with defaultFlag 1 and intoSuccess continues the flow. Otherwise the user is sent to the
        // enterprise screen and this one closes.
        UserMgr.getInstance().setIsContractor(true);
        UserMgr.getInstance().setIsLogin(true);
        if (UserMgr.getInstance().isHasDefaultEnterprise()) {
            EnterpriseIntoParam param = new EnterpriseIntoParam();
            param.defaultFlag = 1;
            param.enterpriseUuid = result.defaultEnterpriseUuid;
            getPresenter().intoEnterprise(this, param);
        } else {
            EnterpriseJumpUtils.jumpToEnterpriseBeingActivity(this);
            finish();
        }
    }

    @Override
    public boolean isAllowBack() {
        return false;
    }

    /**
     * @return 是否显示错误提示
     */
    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    private void setTreatySpan() {
        //这里要处理协议
        String source = "我已阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》";
        SpannableStringBuilder stringSpan = new SpannableStringBuilder(source);
        //设置字体大小
        stringSpan.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.sp_12)), 0, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String title = getResources().getString(R.string.app_name) + "用户协议";
        stringSpan.setSpan(setClickableSpan(Constant.getH5Url("/xieyi.html"), title),
                7, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps on the text to the ClickableSpan. Without it the
        // link would not respond.
        mAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreeText.setText(stringSpan);
        mAgreeText.setHighlightColor(Color.parseColor("#00000000")); //设置点击后的颜色为透明
    }

    private ClickableSpan setClickableSpan(String url, String title) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement URL in a web page titled with the app name plus 用户协议,
                // passing true as the last flag.
                WebViewFragmentKt.navigateToWeb(LoginActivity.this, url, title, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn in the text_color_3D80FC color instead of the span's default
                // link color.
                ds.setColor(getResources().getColor(R.color.text_color_3D80FC));
                ds.setUnderlineText(false); //去掉下划线
            }
        };
        return clickableSpan;
    }

    @Override
    protected boolean getData(Intent intent) {
        // No intent extras are read, so this always returns true.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Events are delivered on the main thread, because isUseEventBus returns true for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
}
