/*
 * Runs password login. On start it asks the presenter for an RSA public key, and while the user
 * types it enables the login button only when phone, password and, if shown, the image code pass
 * their checks. A login click encrypts phone and password with that key and sends them through the
 * presenter. Error code 3020 reveals the image-code row and loads a captcha whose uuid goes with
 * later attempts. After login the chain runs onLoginResult, getUserInfo and onUserInfo, which
 * enters the default enterprise (intoSuccess, refreshUserInfo, refreshSuccess, main screen), opens
 * enterprise selection, or opens EVPIActivity.
 */
package com.prirevio.hy.app.main.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.prirevio.hy.app.main.login.cofing.SmsType;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.LoginResult;
import com.prirevio.hy.app.main.login.entity.PwdLoginParam;
import com.prirevio.hy.app.main.login.presenter.PwdLoginPresenter;
import com.prirevio.hy.app.main.login.view.IPwdLoginView;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.wigget.RoundImageView;

public class PwdLoginActivity extends BaseInputActivity<PwdLoginPresenter> implements IPwdLoginView, View.OnFocusChangeListener {

    @BindView(R.id.pwd_login_layout_phone)
    LinearLayout mLayPhone;
    @BindView(R.id.pwd_login_layout_phone_area)
    LinearLayout mLayArea;
    @BindView(R.id.pwd_login_phone_area)
    TextView mTvArea;
    @BindView(R.id.pwd_login_phone_input)
    EditText mInputPhone;
    /**
     * Its visibility decides whether the image code is validated and sent; only dealNetError with
     * code 3020 makes it visible.
     */
    @BindView(R.id.login_image_code_layout)
    LinearLayout loginImageCodeLayout;
    @BindView(R.id.pwd_login_layout_image_code)
    LinearLayout mLayImageCode;
    @BindView(R.id.pwd_login_image_code_input)
    EditText mInputImageCode;
    @BindView(R.id.pwd_login_get_image_code)
    RoundImageView mGetImageCode;
    @BindView(R.id.pwd_login_layout_pwd)
    LinearLayout mLayPwd;
    @BindView(R.id.pwd_login_pwd_input)
    EditText mInputPwd;
    @BindView(R.id.pwd_login_to_find_pwd)
    TextView mTvFindPwd;
    @BindView(R.id.pwd_login_to_login)
    TextView mToLogin;
    @BindView(R.id.pwd_login_to_register)
    TextView mTvRegister;
    @BindView(R.id.pwd_login_other_mode)
    LinearLayout mLayLoginMode;
    @BindView(R.id.check_box_agree)
    CheckBox mAgreeBox;
    @BindView(R.id.agree_text)
    TextView mAgreeText;

    /**
     * Stays null until onPublicKeySuccess receives a non-empty key; a login click refuses to
     * proceed and refetches while it is empty.
     */
    private String publicKey;
    /**
     * Set with each captcha image in onImageCodeResult and sent only while the image-code row is
     * shown, so it always matches the image last loaded.
     */
    private String imgUuid;

    @Override
    protected PwdLoginPresenter createPresenter() {
        return new PwdLoginPresenter();
    }

    @Override
    protected void initView() {
        // All three inputs report focus changes (to restyle their rows) and text changes (to
        // recompute the login button) back to this activity.
        mInputPhone.setOnFocusChangeListener(this);
        mInputPhone.addTextChangedListener(this);

        mInputPwd.setOnFocusChangeListener(this);
        mInputPwd.addTextChangedListener(this);

        mInputImageCode.setOnFocusChangeListener(this);
        mInputImageCode.addTextChangedListener(this);

        // Hides the forgot-password link; its case in onViewOnClick stays registered.
        mTvFindPwd.setVisibility(View.GONE);

        setTreatySpan();
    }

    @Override
    protected void execute() {
        //获取rsa公钥
        getPresenter().getPublicKey();
    }

    @Override
    public void onPublicKeySuccess(String key) {
        // An empty key counts as failure and publicKey keeps its previous value, so a key received
        // earlier stays in use.
        if (StringUtils.isNotEmpty(key)) {
            publicKey = key;
        } else {
            showToast("获取RSA公钥出错，请重试");
        }
    }

    @OnClick({
            R.id.pwd_login_layout_phone_area,
            R.id.pwd_login_other_mode,
            R.id.pwd_login_to_register,
            R.id.pwd_login_to_find_pwd,
            R.id.pwd_login_to_login,
            R.id.pwd_login_get_image_code
    })
    public void onViewOnClick(View view) {
        // All three inputs are read and trimmed on every click, even for the cases that ignore
        // them.
        String inputPhone = mInputPhone.getText().toString().trim();
        String inputPwd = mInputPwd.getText().toString().trim();
        String imageCode = mInputImageCode.getText().toString().trim();

        switch (view.getId()) {
            case R.id.pwd_login_other_mode:
                // Goes to the other login screen and finishes this one, so going back does not
                // return here.
                MainJumpUtils.jumpToLoginActivity(this);
                finish();
                break;
            case R.id.pwd_login_to_register:
                LoginJumpUtils.jumpToPwdSetActivity(this, SmsType.REGISTER);
                break;
            case R.id.pwd_login_to_find_pwd:
                LoginJumpUtils.jumpToPwdSetActivity(this, SmsType.SET_PWD);
                break;
            case R.id.pwd_login_get_image_code:
                // Clears any shown error before requesting a new captcha; the image arrives in
                // onImageCodeResult.
                hideErrorTip();
                getPresenter().getImageCode();
                break;
            case R.id.pwd_login_to_login:
                hideErrorTip();
                // && short-circuits, so the agreement toast from checkAgree appears only when the
                // phone is non-empty and the password passes checkPwd.
                if (StringUtils.isNotEmpty(inputPhone) && checkPwd(inputPwd) && checkAgree()) {
                    // Nothing can be encrypted without a key, so this attempt is dropped and the
                    // key is requested again; the user must click again once it arrives.
                    if (!StringUtils.isNotEmpty(publicKey)) {
                        showToast("获取RSA公钥出错，请重试");
                        getPresenter().getPublicKey();
                        break;
                    }
                    PwdLoginParam param = new PwdLoginParam();
                    // isShown is false unless the row and all its ancestors are visible, so
                    // imgCode and imgUuid stay unset in the param until code 3020 has revealed the
                    // row.
                    if (loginImageCodeLayout.isShown()) {
                        param.imgCode = imageCode;
                        param.imgUuid = imgUuid;
                    }
                    // Both password and phone are RSA-encrypted with the server's key, so the
                    // presenter receives only the encrypted strings.
                    param.password = _RSAUtilKt.encodeToRSA(inputPwd, publicKey);
                    param.userMobile = _RSAUtilKt.encodeToRSA(inputPhone, publicKey);
                    getPresenter().toPwdLogin(this, param);
                }
                break;
            default:
                break;
        }

    }

    private boolean checkAgree() {
        // Returns false and shows the agreement toast when the box is unchecked; login needs it to
        // return true.
        if (!mAgreeBox.isChecked()) {
            showToast("请先阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》");
            return false;
        }
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus marks that row as focused and resets the other two; losing focus resets
        // only its own row, because whichever input gains focus next resets the rest.
        switch (v.getId()) {
            case R.id.pwd_login_phone_input:
                if (hasFocus) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.pwd_login_pwd_input:
                if (hasFocus) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.pwd_login_image_code_input:
                if (hasFocus) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                } else {
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Runs after every edit of any of the three inputs, recomputing the enabled state and then
        // swapping the background drawable to match it.
        mToLogin.setEnabled(isCanCommit());

        if (mToLogin.isEnabled()) {
            mToLogin.setBackgroundResource(R.drawable.selector_button_pressed_bg);
        } else {
            mToLogin.setBackgroundResource(R.drawable.selector_button_enable_bg);
        }
    }

    /**
     * 是否可提交
     *
     * @return
     */
    private boolean isCanCommit() {
        String inputPhone = mInputPhone.getText().toString().trim();
        String imageCode = mInputImageCode.getText().toString().trim();
        String inputPwd = mInputPwd.getText().toString().trim();

        // Defaults to true so a hidden captcha row never blocks submission: with phone filled, a
        // password that passes, and the row hidden, the result is true whatever the image-code
        // text holds.
        boolean imageCodeIsOk = true;
        if (loginImageCodeLayout.isShown()) {
            imageCodeIsOk = checkImageCode(imageCode, false);
        }

        // Unlike the click handler, this ignores the agreement box and the public key, so the
        // button can be enabled while either is missing.
        return StringUtils.isNotEmpty(inputPhone) && checkPwd(inputPwd, false) && imageCodeIsOk;
    }

    @Override
    public void onImageCodeResult(ImageCode data) {
        // The uuid is saved before loading, so the next login sends the uuid of the image now on
        // screen; imgCode is handed to Glide as the image source string.
        imgUuid = data.imgUuid;
        String value = data.imgCode;
        Glide.with(this).load(value).into(mGetImageCode);
    }

    @Override
    public void onSmsCodeResult() {
        showToast("验证码已发送");
    }

    @Override
    public void dealNetError(int errCode, Throwable e) {
        // Every network error is shown in the error tip and logged with its code.
        showErrorTip(e.getMessage());
        XLog.e("code = " + errCode + "," + e.getMessage());
        // Code 3020 reveals the captcha row and fetches an image; from then on isCanCommit
        // requires a valid image code and login sends imgCode and imgUuid.
        if (errCode == 3020) {
            loginImageCodeLayout.setVisibility(View.VISIBLE);
            getPresenter().getImageCode();
        }
    }

    /**
     * 登录成功
     *
     * @param data
     */
    @Override
    public void onLoginResult(LoginResult data) {
        // Stores a new UserInfo holding only the token in UserMgr, replacing any previous one,
        // before the presenter is asked for the full user info.
        UserInfo userInfo = new UserInfo();
        userInfo.token = data.token;
        UserMgr.getInstance().setUserInfo(userInfo);

        getPresenter().getUserInfo();
    }

    /**
     * 登录成功，进入企业成功
     */
    @Override
    public void intoSuccess() {
        // Reached after intoEnterprise succeeds; refreshSuccess follows when the refresh
        // completes.
        getPresenter().refreshUserInfo(this);
    }

    /**
     * 登录成功，进入企业成功,刷新用户信息成功
     */
    @Override
    public void refreshSuccess() {
        // End of the login chain: opens the main screen and finishes, so back does not return to
        // login.
        MainJumpUtils.jumpMain(this);
        finish();
    }

    /**
     * 登录成功，获取用户信息结果
     *
     * @param data
     */
    @Override
    public void onUserInfo(UserInfo data) {
        // The contractor flag is reset on every password login before the branch below.
        UserMgr.getInstance().setIsContractor(false);

        if (data.isAccelerated()) {//注册加速完成
            // The login flag is set only on this branch; the EVPIActivity branch leaves it
            // unchanged.
            UserMgr.getInstance().setIsLogin(true);
            //注册加速完成，判断是否有默认企业，有，进入；没有，进入企业选择界面
            if (UserMgr.getInstance().isHasDefaultEnterprise()) {
                EnterpriseIntoParam enterpriseIntoParam = new EnterpriseIntoParam();
                // Asks to enter the user's default enterprise with defaultFlag 1; success comes
                // back through intoSuccess.
                enterpriseIntoParam.defaultFlag = 1;
                enterpriseIntoParam.enterpriseUuid = data.defaultEnterpriseUuid;
                getPresenter().intoEnterprise(this, enterpriseIntoParam);
            } else {
                EnterpriseJumpUtils.jumpToEnterpriseBeingActivity(this);
                finish();
            }
        } else {
            //注册加速未完成
            LoginJumpUtils.jumpToEVPIActivity(this);
            finish();
        }
    }

    @Override
    public boolean isAllowBack() {
        return false;
    }

    @Override
    protected boolean getData(Intent intent) {
        // Needs no extras, so it accepts any launching intent without reading it.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_to_pwd;
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    /**
     * 协议设置
     */
    private void setTreatySpan() {
        String str = "我已阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // getDimension returns a float in pixels, so it is cast to int for AbsoluteSizeSpan, which
        // then sizes the whole string.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.sp_12));
        ssb.setSpan(ass, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //处理... 用户协议
        ClickableSpan cs1 = setClickableSpan(Constant.getH5Url("/xieyi.html"), getResources().getString(R.string.app_name) + "用户协议");
        // Index 7 is the 《 after the seven characters 我已阅读并同意, so the clickable span covers 《, the
        // app name, 用户协议 and the closing 》.
        ssb.setSpan(cs1, 7, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpan receive taps on this TextView.
        mAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreeText.setText(ssb);
        //点击后不显示背景色
        mAgreeText.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * 具体实现
     *
     * @param url
     * @return
     */
    private ClickableSpan setClickableSpan(final String url, final String title) {
        // A tap opens url in the app's web view with title as its heading; updateDrawState colours
        // the link with text_color_3D80FC instead of the default link style.
        return new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                //跳转到 H5
                WebViewFragmentKt.navigateToWeb(PwdLoginActivity.this, url, title, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_color_3D80FC));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
    }
}
