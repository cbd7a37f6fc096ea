/*
 * Runs the second step of registration or password recovery: the user types a new password twice,
 * and the activity sends it to a presenter together with the mobile number and SMS code from the
 * previous step. The intent supplies the mode, mobile and code. initView titles the screen by mode
 * and wires the focus, text and show-password listeners. execute asks the presenter for an RSA
 * public key, which arrives in onPublicKeySuccess. The complete button encrypts the mobile and
 * password with that key before calling the presenter's register or reset method, and onSuccess
 * sends the user on to password login.
 */
package com.prirevio.hy.app.main.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.hl.utils._RSAUtilKt;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.login.cofing.SmsType;
import com.prirevio.hy.app.main.login.entity.PwdSetParam;
import com.prirevio.hy.app.main.login.presenter.StepTwoPresenter;
import com.prirevio.hy.app.main.login.view.IStepTwoView;

public class StepTwoActivity extends BaseInputActivity<StepTwoPresenter>
        implements IStepTwoView, View.OnFocusChangeListener {

    @BindView(R.id.step_two_perv) LinearLayout mLayPerv; // 返回按钮
    @BindView(R.id.step_two_model) TextView mTitle; // 标题
    @BindView(R.id.step_two_layout_input_pwd) LinearLayout mLayPwdInput; // 输入框布局
    @BindView(R.id.step_two_input_pwd) EditText mPwdInput; // 密码
    @BindView(R.id.step_two_pwd_show) CheckBox mPwdShow; // 设置密码是否显示
    @BindView(R.id.step_two_layout_input_pwd_again) LinearLayout mLayPwdInputAgain; // 输入框布局
    @BindView(R.id.step_two_input_pwd_again) EditText mPwdInputAgain; // 确认密码
    @BindView(R.id.step_two_pwd_again_show) CheckBox mPwdAgainShow; // 确认密码是否显示
    @BindView(R.id.step_two_complete) TextView mTvComplete; // 完成按钮

    /**
     * Set from intent extras in getData and sent on completion; the mobile is RSA-encrypted, while
     * the SMS code is sent as given.
     */
    private String mobile; // 手机号
    private String smsCode; // 验证码
    /**
     * Null until onPublicKeySuccess receives a non-empty key, and completion is blocked while it
     * is empty.
     */
    private String publicKey; // 公钥
    /**
     * Picks the title, the button text and which presenter call completion makes. A value other
     * than REGISTER or SET_PWD leaves the layout's text and makes completion send nothing.
     */
    private SmsType model; // 标记

    @Override
    protected StepTwoPresenter createPresenter() {
        return new StepTwoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_two;
    }

    @Override
    protected boolean getData(Intent intent) {
        model = (SmsType) intent.getSerializableExtra("activity_model");
        mobile = intent.getStringExtra("user_input_mobile");
        smsCode = intent.getStringExtra("smsCode");
        // Always returns true, even when extras are missing, so null mode, mobile or code are not
        // caught here.
        return true;
    }

    @Override
    protected void initView() {
        if (model == SmsType.REGISTER) {
            mTitle.setText(getString(R.string.welcome_register_app));
            mTvComplete.setText("完成注册");
        } else if (model == SmsType.SET_PWD) {
            mTitle.setText("找回密码");
            mTvComplete.setText("完成设置");
        }
        mPwdInput.setOnFocusChangeListener(this);
        // The activity itself is passed as the text watcher, so afterTextChanged below runs for
        // edits in either field.
        mPwdInput.addTextChangedListener(this);

        mPwdInputAgain.setOnFocusChangeListener(this);
        mPwdInputAgain.addTextChangedListener(this);

        // 密码明文密码
        mPwdShow.setOnCheckedChangeListener((compoundButton, isChecked) ->
                eye(isChecked, mPwdInput));
        mPwdAgainShow.setOnCheckedChangeListener((compoundButton, isChecked) ->
                eye(isChecked, mPwdInputAgain));
    }

    @Override
    protected void execute() {
        // The key request starts here, and its result lands in onPublicKeySuccess.
        getPresenter().getPublicKey();
    }

    @OnClick({R.id.step_two_perv, R.id.step_two_complete})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.step_two_perv:
                finish();
                break;
            case R.id.step_two_complete:
                // Clears a tip left by an earlier attempt before validating again.
                hideErrorTip();
                String passwordOne = mPwdInput.getText().toString().trim();
                String passwordTwo = mPwdInputAgain.getText().toString().trim();
                // Both values are trimmed, so "abc " and "abc" match and "abc" is what gets
                // encrypted. "abc" against "abd" shows the mismatch tip and sends nothing.
                if (!passwordOne.equals(passwordTwo)) {
                    showErrorTip("两次密码不一致");
                } else if (TextUtils.isEmpty(publicKey)) {
                    showToast("获取RSA公钥出错，请重试");
                    // Without a key the tap only retries the key request, and the user must tap
                    // complete again once the key arrives.
                    getPresenter().getPublicKey();
                } else {
                    PwdSetParam param = new PwdSetParam();
                    // Only the mobile and the password are encrypted with the fetched key; the SMS
                    // code goes in plain.
                    param.userMobile = _RSAUtilKt.encodeToRSA(mobile, publicKey);
                    param.password = _RSAUtilKt.encodeToRSA(passwordOne, publicKey);
                    param.smsCode = smsCode;
                    if(model == SmsType.REGISTER) {
                        getPresenter().toRegister(StepTwoActivity.this, param);
                    } else if (model == SmsType.SET_PWD) {
                        getPresenter().toResetPwd(StepTwoActivity.this, param);
                    }
                }
                break;
        }
    }

    @Override
    public void onPublicKeySuccess(String publicKey) {
        if (StringUtils.isNotEmpty(publicKey)) {
            this.publicKey = publicKey;
        } else {
            // An empty key leaves any earlier key in place and only shows a toast.
            showToast("获取RSA公钥出错，请重试");
        }
    }

    // 对输入框的焦点进行监听
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focusing one field highlights its layout and resets the other's, so at most one box
        // shows the focus background. Losing focus resets only that field's own box.
        switch (view.getId()) {
            case R.id.step_two_input_pwd:
                if (hasFocus) {
                    mLayPwdInput.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    mLayPwdInputAgain.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    mLayPwdInput.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.step_two_input_pwd_again:
                if (hasFocus) {
                    mLayPwdInput.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    mLayPwdInputAgain.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                } else {
                    mLayPwdInputAgain.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable obj) {
        // The base class's handling runs first, then the button state is recomputed from both
        // fields.
        super.afterTextChanged(obj);
        String passwordOne = mPwdInput.getText().toString().trim();
        String passwordTwo = mPwdInputAgain.getText().toString().trim();
        // Enabled only when both trimmed fields are non-empty, so whitespace alone keeps
        // completion disabled.
        mTvComplete.setEnabled(!TextUtils.isEmpty(passwordOne) && !TextUtils.isEmpty(passwordTwo));
        if (mTvComplete.isEnabled()) {
            // The pressed selector goes with the enabled state and the enable selector with the
            // disabled state.
            mTvComplete.setBackgroundResource(R.drawable.selector_button_pressed_bg);
        } else {
            mTvComplete.setBackgroundResource(R.drawable.selector_button_enable_bg);
        }
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    @Override
    public void dealNetError(int code, Throwable e) {
        XLog.e("code = " + code + "," +  e.getMessage());
        showErrorCodeTips(code, e.getMessage());
    }

    @Override
    public void onSuccess() {
        // 设置成功，跳转到密码登录界面
        LoginJumpUtils.jumpToPwdLoginActivity(this);
        // The password login screen is launched first, then every activity on the managed stack is
        // popped.
        ActivityStackManager.getActivityStackManager().popAllActivity();
    }
}
