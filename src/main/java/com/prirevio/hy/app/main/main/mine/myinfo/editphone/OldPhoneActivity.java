/*
 * First screen of the phone change, which verifies the current number by SMS before
 * NewPhoneActivity opens. getData takes the old number from the intent and execute loads an image
 * code. tvGetCode requests an SMS code for the old number using the typed image code and its id,
 * and tvChange sends that SMS code through checkOldPhone. A successful check opens
 * NewPhoneActivity, and this screen stays open until an UPDATE_PHONE event arrives on the main
 * thread and finishes it.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.login.entity.CheckParam;
import com.prirevio.hy.app.main.login.entity.ImageCode;
import com.prirevio.hy.app.main.login.entity.SmsCodeParam;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.wigget.RoundImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OldPhoneActivity extends BaseInputActivity<EditPhonePresenter> implements IEditPhoneView
        , View.OnFocusChangeListener {
    @BindView(R.id.tvPhone)
    TextView tvPhone;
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
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;

    /**
     * Current number from the intent extra mine_edit_phone_old; it is shown in tvPhone and used as
     * userMobile for both requests, since it cannot be edited here.
     */
    private String oldPhone;
    /**
     * Image code id from the latest onImageCodeResult; it is null before the first reply.
     */
    private String imgUuid;

    @Override
    protected EditPhonePresenter createPresenter() {
        return new EditPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone_old;
    }

    @Override
    protected boolean getData(Intent intent) {
        oldPhone = intent.getStringExtra("mine_edit_phone_old");
        // Succeeds only with a non-empty number; the value is not otherwise checked for format.
        return StringUtils.isNotEmpty(oldPhone);
    }

    @Override
    protected void initView() {
        setTitleString("修改手机号");
        // Only the prefix is fixed; the number itself is displayed exactly as received.
        tvPhone.setText("+86 " + oldPhone);

        // There is no phone input on this screen, so only the two code fields are wired to the
        // focus and text listeners.
        etSmsCode.setOnFocusChangeListener(OldPhoneActivity.this);
        etSmsCode.addTextChangedListener(this);

        etImageCode.setOnFocusChangeListener(OldPhoneActivity.this);
        etImageCode.addTextChangedListener(this);
    }

    @Override
    public TextView isNeedCountDownTimer() {
        return tvGetCode;
    }

    @Override
    protected void execute() {
        getPresenter().getImageCode();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String code = etImageCode.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        // tvChange is enabled only when both codes pass the two-argument checks; the phone number
        // is fixed, so it is not part of the test.
        tvChange.setEnabled(checkImageCode(code, false) && checkCode(smsCode, false));
        if (tvChange.isEnabled()) {
            tvChange.setBackgroundResource(R.drawable.selector_button_pressed_bg);
        } else {
            tvChange.setBackgroundResource(R.drawable.selector_button_enable_bg);
        }
    }

    @OnClick({R.id.rivImageCode, R.id.tvGetCode, R.id.tvChange})
    public void onViewOnClick(View view) {
        String code = etImageCode.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rivImageCode:
                hideErrorTip();
                getPresenter().getImageCode();
                break;
            case R.id.tvGetCode:
                hideErrorTip();
                // Only the image code is checked before asking for the SMS code, since the number
                // comes from the intent.
                if (!checkImageCode(code)) {
                    return;
                }
                SmsCodeParam param1 = new SmsCodeParam();
                param1.userMobile = oldPhone;
                param1.imgCode = code;
                param1.imgUuid = imgUuid;
                getPresenter().getOldSmsCode(this, param1);
                break;
            case R.id.tvChange:
                hideErrorTip();
                // The check needs only the SMS code; the image code is not sent with it.
                if (!checkCode(smsCode)) {
                    return;
                }
                CheckParam param3 = new CheckParam();
                param3.userMobile = oldPhone;
                param3.smsCode = smsCode;
                getPresenter().checkOldPhone(this, param3);
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etImageCode:
                // Highlights the focused code container and resets the other; on blur only the
                // field's own container is reset.
                if (hasFocus) {
                    llImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
                    llSmsCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                } else {
                    llImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
                }
                break;
            case R.id.etSmsCode:
                if (hasFocus) {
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
        imgUuid = imageCode.imgUuid;
        Glide.with(this).load(imageCode.imgCode).into(rivImageCode);
    }

    @Override
    public void onSmsCodeResult() {
        showToast("验证码已发送");
        startCountDownTimer();
    }

    @Override
    public void checkPhoneResult() {
        // Opens NewPhoneActivity without finishing this one, so the old-number screen stays
        // underneath until the UPDATE_PHONE event.
        MainJumpUtils.jumpToNewPhoneActivity(this);
    }

    @Override
    public void dealNetError(int code, Throwable throwable) {
        showErrorTip(throwable.getMessage());
        XLog.e("code = " + code + "," + throwable.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Any other event code is ignored.
        if (message.code == EventBusTag.UPDATE_PHONE) {
            finish();
        }
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }
}
