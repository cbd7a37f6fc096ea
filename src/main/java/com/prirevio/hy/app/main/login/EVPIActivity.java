/*
 * Screen where the user fills in a real name, gender, birthday and avatar, then submits them
 * through EVPIPresenter. The picker pops write each chosen value into its label and into the
 * userSex or userBirthday field. A cropped camera image goes to the presenter for upload, and
 * onUploadResult stores the returned full path in userHeadImg. Confirm builds an InfoParam from
 * these fields plus the trimmed name input. onSuccess marks the user as logged in, opens the
 * enterprise screen and closes this one. Only the name is checked before submitting.
 */
package com.prirevio.hy.app.main.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseCameraActivity;
import com.prirevio.hy.app.main.enterprise.EnterpriseJumpUtils;
import com.prirevio.hy.app.main.login.entity.InfoParam;
import com.prirevio.hy.app.main.login.presenter.EVPIPresenter;
import com.prirevio.hy.app.main.login.view.IEVPIView;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.wigget.RoundImageView;
import com.prirevio.hy.xpop.DatePop;
import com.prirevio.hy.xpop.GenderPop;
import com.prirevio.hy.xpop.XPopUtils;

public class EVPIActivity extends BaseCameraActivity<EVPIPresenter> implements IEVPIView {

    @BindView(R.id.layout_perfect_info_avatar)
    LinearLayout mLayAvatar;
    @BindView(R.id.perfect_info_avatar)
    RoundImageView mUserAvatar;
    @BindView(R.id.perfect_info_name_input)
    EditText mNameInput;
    @BindView(R.id.perfect_info_gender)
    TextView mGender;
    @BindView(R.id.perfect_info_birthday)//出生年月日
    TextView mBirthday;

    /**
     * These values are sent on confirm. Each one stays null until its picker or upload callback
     * sets it, so any choice the user skips reaches the presenter as null.
     */
    private String userBirthday;
    private String userHeadImg;
    private String userName;
    private String userSex;

    @Override
    protected EVPIPresenter createPresenter() {
        return new EVPIPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {

    }

    @OnClick({R.id.perfect_info_login_out, R.id.layout_perfect_info_avatar, R.id.perfect_info_choose_birthday, R.id.perfect_info_choose_gender, R.id.perfect_info_confirm})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.layout_perfect_info_avatar:
                showCameraPop();
                break;
            case R.id.perfect_info_choose_gender:
                // The label's current text preselects the gender pop. The observer stores
                // pop.getGender's mapping of the picked text in userSex, while the label shows the
                // picked text itself.
                String currentGender = mGender.getText().toString().trim();
                GenderPop pop = new GenderPop(this);
                pop.setDefault(currentGender)
                        .setObserver(gender -> {
                            userSex = pop.getGender(gender);
                            mGender.setText(gender);
                        });
                XPopUtils.showPop(this, pop);
                break;
            case R.id.perfect_info_choose_birthday:
                DatePop datePop = new DatePop(this).setObserver(date -> {
                    userBirthday = date;
                    mBirthday.setText(date);
                });
                // The shown birthday is split on "-" to preset the date pop. A label in
                // year-month-day form gives three parts. A label with no dash gives one part, so
                // the pop starts from its own getYear, getMonth and getDay values instead.
                String[] time = mBirthday.getText().toString().trim().split("-");
                if (time.length > 1) {
                    datePop.setDate(time[0], time[1], time[2]);
                } else {
                    datePop.setDate(datePop.getYear(), datePop.getMonth(), datePop.getDay());
                }
                XPopUtils.showPop(this, datePop);
                break;
            case R.id.perfect_info_confirm:
                // The name is taken from the input at click time, not from the field. If it is
                // empty after trimming, a toast is shown and nothing is sent.
                String userName = mNameInput.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("真实姓名不可为空");
                    return;
                }
                InfoParam param = new InfoParam();
                param.userBirthday = userBirthday;
                param.userHeadImg = userHeadImg;
                param.userName = userName;
                param.userSex = userSex;
                // Gender, birthday and avatar are passed as they stand, including null when they
                // were never chosen.
                getPresenter().onInfoCommit(this, param);
                break;
            case R.id.perfect_info_login_out:
                loginOut();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCorpResult(String path) {
        // After the base crop handling, the cropped file path is uploaded. The outcome comes back
        // through onUploadResult.
        super.onCorpResult(path);
        getPresenter().uploadImage(path);
    }

    @Override
    public void onSuccess() {
        // The login flag is set only after the info commit succeeds, before moving on to the
        // enterprise screen. finish removes this screen so Back does not return to it.
        UserMgr.getInstance().setIsLogin(true);
        EnterpriseJumpUtils.jumpToEnterpriseBeingActivity(this);
        finish();
    }

    @Override
    public void onUploadResult(boolean isSuccess, String imageUrl, HttpEntity_UploadResource result) {
        // On failure the previous avatar and userHeadImg are kept. On success the server's full
        // file path replaces userHeadImg and is loaded into the round avatar view.
        if (isSuccess) {
            userHeadImg = result.data.fileFullPath;
            GlideUtil.load(this, userHeadImg, mUserAvatar);
        }
    }

    @Override
    protected boolean getData(Intent intent) {
        // The screen reads no intent extras, so this always returns true.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }
}
