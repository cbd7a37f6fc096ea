/*
 * Drives the first step of registering or recovering a password: the user enters a phone number
 * and the text shown on a captcha image, then requests an SMS code. getData reads the mode from
 * the intent, initView sets the title and attaches focus and text listeners, and execute asks the
 * presenter for a captcha. Every text change re-reads both inputs and enables the request button
 * only when both pass the base-class checks. The presenter answers through onImageCodeResult,
 * which stores the captcha id; onSmsCodeResult, which moves on to StepOneActivity with number,
 * captcha text and id; or dealNetError.
 */
package com.prirevio.hy.app.main.login;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.login.cofing.SmsType;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.app.main.login.presenter.PwdSetPresenter;
import com.prirevio.hy.app.main.login.view.IPwdSetView;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.wigget.RoundImageView;

public class PwdSetActivity extends BaseInputActivity<PwdSetPresenter>
        implements IPwdSetView, View.OnFocusChangeListener {

    @BindView(R.id.pwd_set_model)
    TextView           mTitle;
    @BindView(R.id.pwd_set_layout_phone)
    LinearLayout       mLayPhone;
    @BindView(R.id.pwd_set_layout_phone_area)
    LinearLayout       mLayArea;
    @BindView(R.id.pwd_set_phone_area)
    TextView           mTvArea;
    @BindView(R.id.pwd_set_phone_input)
    EditText           mInputPhone;
    @BindView(R.id.pwd_set_layout_image_code)
    LinearLayout       mLayImageCode;
    @BindView(R.id.pwd_set_image_code_input)
    EditText           mInputImageCode;
    @BindView(R.id.pwd_set_to_get_code)
    TextView           mTvGetCode;
    @BindView(R.id.pwd_set_image_code)
    RoundImageView     mImageCode;
    /**
     * REGISTER or SET_PWD selects the flow. Any other value, including null, leaves the title as
     * laid out and makes the get-code click send nothing.
     */
    private SmsType    model;
    /**
     * mobile and imgCode mirror the trimmed input text and are refreshed on every text change.
     * imgUuid comes from the latest captcha response and is sent with the typed captcha text.
     */
    private String mobile;
    private String imgCode;
    private String imgUuid;

    @Override
    protected PwdSetPresenter createPresenter() {
        return new PwdSetPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // The extra is cast without a check. A missing extra gives null, which matches neither
        // mode, and the method still returns true.
        model = (SmsType) intent.getSerializableExtra("activity_model");
        return true;
    }

    @Override
    protected void initView() {
        if (model == SmsType.REGISTER) {
            mTitle.setText(R.string.welcome_register_app);
        } else if (model == SmsType.SET_PWD) {
            mTitle.setText("\u627e\u56de\u5bc6\u7801");
        }
        // The activity serves as both focus listener and text watcher for the two inputs. The
        // text-watcher type comes from the base class, and afterTextChanged below handles changes
        // in either input.
        mInputPhone.setOnFocusChangeListener(this);
        mInputPhone.addTextChangedListener(this);
        mInputImageCode.setOnFocusChangeListener(this);
        mInputImageCode.addTextChangedListener(this);
    }

    /**
     * pwd_set_perv has no field here. It is bound only as a click target that closes the screen.
     */
    @OnClick({R.id.pwd_set_perv, R.id.pwd_set_to_get_code, R.id.pwd_set_image_code})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.pwd_set_perv:
                finish();
                break;
            case R.id.pwd_set_image_code:
                // Tapping the captcha image requests a new one. The reply replaces imgUuid, so
                // later SMS requests send the new id with whatever captcha text is typed.
                getPresenter().getImageCode();
                break;
            case R.id.pwd_set_to_get_code:
                // Clears any earlier error before the new request, so a stale message does not
                // stay on screen while it runs.
                hideErrorTip();
                // The parameters come from the stored fields rather than the inputs, so they hold
                // the values from the most recent afterTextChanged call.
                SmsCodeParam param = new SmsCodeParam();
                param.userMobile = mobile;
                param.imgCode = imgCode;
                param.imgUuid = imgUuid;
                if (model == SmsType.REGISTER) {
                    //注册获取验证码
                    getPresenter().getRegisterSmsCode(this, param);
                } else if (model == SmsType.SET_PWD) {
                    //找回密码获取验证码
                    getPresenter().getFindPwdSmsCode(this, param);
                }
                break;
        }
    }

    @Override
    protected void execute() {
        getPresenter().getImageCode();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Gaining focus highlights that field's layout and resets the other one. Losing focus
        // resets only its own layout, because the other field's focus event sets its own state.
        switch (view.getId()) {
            case R.id.pwd_set_phone_input:
                if (b) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.pwd_set_image_code_input:
                if (b) {
                    mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                } else {
                    mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Both inputs are re-read whichever one changed, because the same method handles text
        // changes in both.
        mobile = mInputPhone.getText().toString().trim();
        imgCode = mInputImageCode.getText().toString().trim();
        // The button is enabled only when the phone check and the captcha check both return true.
        // Example: a valid number with an empty captcha input leaves it disabled.
        mTvGetCode.setEnabled(checkPhone(mobile, false) && checkImageCode(imgCode, false));
        // The background follows the enabled state just set: selector_button_pressed_bg when
        // enabled, selector_button_enable_bg when disabled.
        if (mTvGetCode.isEnabled()) {
            mTvGetCode.setBackgroundResource(R.drawable.selector_button_pressed_bg);
        } else {
            mTvGetCode.setBackgroundResource(R.drawable.selector_button_enable_bg);
        }
    }

    @Override
    public void onUserInfo(UserInfo info) {

    }

    @Override
    public void onImageCodeResult(ImageCode code) {
        // The id is stored for the SMS request, and Glide loads the image from code.imgCode into
        // the captcha view. The captcha text already typed is left as it is.
        imgUuid = code.imgUuid;
        Glide.with(this).load(code.imgCode).into(mImageCode);
    }

    @Override
    public void dealNetError(int errorCode, Throwable throwable) {
        // getMessage() may be null. Concatenation then prints "null", and the same null is passed
        // to showErrorCodeTips.
        XLog.e("code = " + errorCode + "," + throwable.getMessage());
        showErrorCodeTips(errorCode, throwable.getMessage());
    }

    @Override
    public void onSmsCodeResult() {
        showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
        // The mode, number, captcha text and captcha id are passed on so StepOneActivity can
        // request another code without coming back here.
        LoginJumpUtils.jumpToStepOneActivity(PwdSetActivity.this, model, mobile, imgCode, imgUuid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_set;
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }
}
