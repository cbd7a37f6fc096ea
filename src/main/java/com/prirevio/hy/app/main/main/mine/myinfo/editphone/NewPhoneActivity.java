/*
 * Second screen of the phone change, where the user enters the new number, an image code and an
 * SMS code. execute loads the image code. tvGetCode sends the number with the image code and its
 * id to request an SMS code, and tvNext submits the number with the SMS code through
 * EditPhonePresenter. On success checkPhoneResult swaps the form for a tip panel and clears the
 * stored login, after which tvReLogin leads to the password login screen. afterTextChanged and
 * onFocusChange keep the button state and the field highlights in step with the three inputs.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cg.baseproject.manager.ActivityStackManager;
import com.elvishew.xlog.XLog;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.login.entity.CheckParam;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.common.MyApplication;
import com.prirevio.hy.wigget.RoundImageView;

public class NewPhoneActivity extends BaseInputActivity<EditPhonePresenter> implements IEditPhoneView
        , View.OnFocusChangeListener {
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.tvPhoneArea)
    TextView tvPhoneArea;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llImageCode)
    LinearLayout llImageCode;
    @BindView(R.id.etImageCode)
    EditText etImageCode;
    @BindView(R.id.rivImageCode)
    RoundImageView rivImageCode;
    @BindView(R.id.llSmsCode)
    LinearLayout llSmsCode;
    @BindView(R.id.etSmsCode)
    EditText etSmsCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvReLogin)
    TextView tvBack;
    @BindView(R.id.rlTip)
    RelativeLayout rlTip;
    @BindView(R.id.llPhoneArea)
    LinearLayout llPhoneArea;

    /**
     * Id of the image code now shown, set by onImageCodeResult and sent with the SMS-code request;
     * it is null until the first image code arrives and is replaced on each refresh.
     */
    private String imgUuid;

    @Override
    protected EditPhonePresenter createPresenter() {
        return new EditPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone_new;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("修改手机号");
        // The activity itself is the focus and text listener for all three fields, so
        // onFocusChange and afterTextChanged must handle each of them.
        etPhone.setOnFocusChangeListener(this);
        etPhone.addTextChangedListener(this);

        etSmsCode.setOnFocusChangeListener(this);
        etSmsCode.addTextChangedListener(this);

        etImageCode.setOnFocusChangeListener(this);
        etImageCode.addTextChangedListener(this);
    }

    @Override
    public TextView isNeedCountDownTimer() {
        return tvGetCode;
    }

    @Override
    protected void execute() {
        // Requests the first image code right away; until its reply arrives imgUuid is null, and
        // an SMS request sent in that window would carry null.
        getPresenter().getImageCode();
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String phone = etPhone.getText().toString().trim();
        String code = etImageCode.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        // Enables tvNext only when all three fields pass the two-argument checks; for example, a
        // valid number and image code with an empty SMS field leave it disabled.
        tvNext.setEnabled(checkPhone(phone, false) && checkImageCode(code, false) && checkCode(smsCode, false));
        // The background depends on the enabled state set just above, so it must be read after
        // setEnabled.
        if (tvNext.isEnabled()) {
            tvNext.setBackgroundResource(R.drawable.selector_button_pressed_bg);
        } else {
            tvNext.setBackgroundResource(R.drawable.selector_button_enable_bg);
        }
    }

    @OnClick({R.id.llBack, R.id.rivImageCode, R.id.tvGetCode, R.id.tvNext, R.id.tvReLogin, R.id
            .llPhoneArea})
    public void onViewOnClick(View view) {
        // Fields are read and trimmed once up front, so leading or trailing spaces never reach the
        // requests.
        String phone = etPhone.getText().toString().trim();
        String code = etImageCode.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tvReLogin:
                ((MyApplication) getApplication()).exitApp();
                //清空所有Activity栈
                ActivityStackManager.getActivityStackManager().popAllActivity();
                MainJumpUtils.jumpToPwdLoginActivity(this);
                finish();
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.rivImageCode:
                // Each click that starts a request first hides the previous error tip, so a stale
                // message does not sit beside a new result.
                hideErrorTip();
                getPresenter().getImageCode();
                break;
            case R.id.tvGetCode:
                hideErrorTip();
                // The one-argument checks run before sending, and a failure returns without a
                // request; the SMS field is not needed at this step.
                if (!checkPhone(phone) || !checkImageCode(code)) {
                    return;
                }
                SmsCodeParam param1 = new SmsCodeParam();
                param1.userMobile = phone;
                param1.imgCode = code;
                param1.imgUuid = imgUuid;
                getPresenter().getNewSmsCode(this, param1);
                break;
            case R.id.tvNext:
                hideErrorTip();
                // Submitting needs a valid number and SMS code; the image code is neither checked
                // nor sent here.
                if (!checkPhone(phone) || !checkCode(smsCode)) {
                    return;
                }
                CheckParam param3 = new CheckParam();
                param3.userMobile = phone;
                param3.smsCode = smsCode;
                getPresenter().updateNewPhone(this, param3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focused field's container gets the focus background and the other two are reset;
        // losing focus resets only that field's own container, and the next field's focus call
        // sets its highlight.
        switch (v.getId()) {
            case R.id.etPhone:
                if (hasFocus) {
                    llPhone.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    llImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    llSmsCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    llPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.etImageCode:
                if (hasFocus) {
                    llPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    llImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    llSmsCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    llImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.etSmsCode:
                if (hasFocus) {
                    llPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    llImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                    llSmsCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                } else {
                    llSmsCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onImageCodeResult(ImageCode imageCode) {
        // Stores the id and loads the image from imageCode.imgCode with Glide; a later refresh
        // overwrites both.
        imgUuid = imageCode.imgUuid;
        Glide.with(this).load(imageCode.imgCode).into(rivImageCode);
    }

    @Override
    public void onSmsCodeResult() {
        showToast("验证码已发送");
        startCountDownTimer();
    }


    @Override
    public void dealNetError(int code, Throwable throwable) {
        // Shows the throwable's message in the error tip and logs it together with the numeric
        // code.
        showErrorTip(throwable.getMessage());
        XLog.e("code = " + code + "," + throwable.getMessage());
    }

    @Override
    public void checkPhoneResult() {
        // Runs once updateNewPhone succeeds; the reply carries nothing used here, and user info is
        // cleared only after the login flag is set false.
        llContent.setVisibility(View.GONE);
        rlTip.setVisibility(View.VISIBLE);

        hideBackView();
        UserMgr.getInstance().setIsLogin(false);
        UserMgr.getInstance().clearUserInfo();
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    @Override
    public boolean isAllowBack() {
        return false;
    }

}
