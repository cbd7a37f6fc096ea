/*
 * Handles the SMS-code step of registering or recovering a password. It receives the mode, phone
 * number, captcha text and captcha id from PwdSetActivity, and execute calls startCountDownTimer,
 * since that screen already sent a code. mTvGetCode is the view handed to the base class through
 * isNeedCountDownTimer. When CustomCodeView reports a complete code, the code is stored and Next
 * is enabled; Next sends the number and code to the presenter for the current mode. checkSuccess
 * then forwards mode, number and code to step two, and a resend reuses the stored captcha values.
 */
package com.prirevio.hy.app.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.login.cofing.PromptModel;
import com.prirevio.hy.app.main.login.cofing.SmsType;
import com.prirevio.hy.app.main.login.entity.CheckParam;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.app.main.login.presenter.StepOnePresenter;
import com.prirevio.hy.app.main.login.view.IStepOneView;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.wigget.CustomCodeView;

public class StepOneActivity extends BaseInputActivity<StepOnePresenter>
        implements IStepOneView {

    @BindView(R.id.step_one_model)
    TextView           mTitle;
    @BindView(R.id.step_one_perv)
    LinearLayout       mLayPerv;
    @BindView(R.id.step_one_customCodeView)
    CustomCodeView     mCustomCodeView;
    @BindView(R.id.step_one_get_code)
    TextView           mTvGetCode;
    @BindView(R.id.step_one_next)
    TextView           mTvNext;
    private SmsType    model;
    private String mobile;
    private String imgCode;
    private String imgUuid;
    /**
     * Holds the last completed code. verificationCodeIncomplete does not clear it, but it disables
     * Next instead.
     */
    private String smsCode;

    @Override
    protected StepOnePresenter createPresenter() {
        return new StepOnePresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Missing extras leave these fields null. Those nulls are passed into the request
        // parameters unchanged.
        model = (SmsType) intent.getSerializableExtra("activity_model");
        mobile = intent.getStringExtra("user_input_mobile");
        imgCode = intent.getStringExtra("imgCode");
        imgUuid = intent.getStringExtra("imgUuid");
        return true;
    }

    @Override
    protected void initView() {
        if (model == SmsType.REGISTER) {
            mTitle.setText(getString(R.string.welcome_register_app));
        } else if (model == SmsType.SET_PWD) {
            mTitle.setText("\u627e\u56de\u5bc6\u7801");
        }
        // The listener ties Next to the code input: enabled with selector_button_pressed_bg on
        // completion, disabled with selector_button_enable_bg otherwise.
        mCustomCodeView.setOnVerificationCodeCompleteListener(new CustomCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String code) {
                smsCode = code;
                mTvNext.setEnabled(true);
                mTvNext.setBackgroundResource(R.drawable.selector_button_pressed_bg);
            }

            @Override
            public void verificationCodeIncomplete(String code) {
                mTvNext.setEnabled(false);
                mTvNext.setBackgroundResource(R.drawable.selector_button_enable_bg);
            }
        });
    }


    @Override
    public TextView isNeedCountDownTimer() {
        return mTvGetCode;
    }

    @Override
    public PromptModel getPromptMode() {
        // BRACKETS is the prompt style handed to the base class for this screen.
        return PromptModel.BRACKETS;
    }

    @Override
    protected void execute() {
        startCountDownTimer();
    }


    @OnClick({R.id.step_one_get_code, R.id.step_one_next, R.id.step_one_perv})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.step_one_perv:
                finish();
                break;
            case R.id.step_one_next:
                hideErrorTip();
                // Checking the code needs only the number and the SMS code. The captcha values are
                // not sent.
                CheckParam param = new CheckParam();
                param.userMobile = mobile;
                param.smsCode = smsCode;
                if (model == SmsType.REGISTER) {
                    //校验注册验证码
                    getPresenter().checkRegisterSmsCode(this, param);
                } else if (model == SmsType.SET_PWD) {
                    //校验找回密码验证码
                    getPresenter().checkFindPwdSmsCode(this, param);
                }
                break;
            case R.id.step_one_get_code:
                // A resend uses the captcha text and id received from PwdSetActivity. A null mode,
                // or one outside the two cases below, sends nothing.
                SmsCodeParam smsCodeParam = new SmsCodeParam();
                smsCodeParam.userMobile = mobile;
                smsCodeParam.imgCode = imgCode;
                smsCodeParam.imgUuid = imgUuid;
                if (model == SmsType.REGISTER) {
                    //注册获取验证码
                    getPresenter().getRegisterSmsCode(this, smsCodeParam);
                } else if (model == SmsType.SET_PWD) {
                    //找回密码获取验证码
                    getPresenter().getFindPwdSmsCode(this, smsCodeParam);
                }
                break;
        }
    }

    @Override
    public void onUserInfo(UserInfo info) {

    }

    @Override
    public void onImageCodeResult(ImageCode code) {

    }

    @Override
    public void onSmsCodeResult() {
        showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
        // The countdown restarts only after a successful send. Failures go through dealNetError
        // and leave the timer alone.
        startCountDownTimer();
    }

    @Override
    public void dealNetError(int errorCode, Throwable throwable) {
        XLog.e("code = " + errorCode + "," + throwable.getMessage());
        showErrorCodeTips(errorCode, throwable.getMessage());
    }

    //验证码校验成功
    @Override
    public void checkSuccess() {
        // smsCode is the last value stored by verificationCodeComplete, which the next screen
        // receives along with mode and number.
        LoginJumpUtils.jumpToStepTwoActivity(StepOneActivity.this, model, mobile, smsCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_one;
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }
}
