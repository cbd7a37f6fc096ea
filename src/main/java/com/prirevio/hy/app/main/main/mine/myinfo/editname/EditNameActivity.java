/*
 * One screen with two modes, chosen by the mine_is_edit_name extra: editing the name, or showing
 * the phone number before moving on to the phone-change flow. getData reads the mode and the
 * starting value, and initView shows the matching row and button text. In name mode a non-empty
 * entry is sent as an edit holding only userName; on success the user info is refreshed and the
 * screen closes. In phone mode the button opens the old-phone step, and an UPDATE_PHONE event
 * closes this screen.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editname;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.main.mine.myinfo.EditUserInfoParam;
import com.prirevio.hy.app.main.main.mine.myinfo.IMyInfoView;
import com.prirevio.hy.app.main.main.mine.myinfo.MyInfoPresenter;
import com.prirevio.hy.app.main.main.mine.myinfo.UserShortInfo;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.base.BaseActivity;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditNameActivity extends BaseActivity<MyInfoPresenter> implements IMyInfoView {

    private boolean isEditName;
    private String value;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.tvOprate)
    TextView tvOprate;

    @Override
    protected MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected boolean getData(Intent intent) {
        // A missing flag defaults to false, which gives phone mode. The value extra must be
        // non-null because initView reads its length.
        isEditName = intent.getBooleanExtra("mine_is_edit_name", false);
        value = intent.getStringExtra("mine_edit_name_value");
        return true;
    }

    @Override
    protected void initView() {
        setTitleString(isEditName ? "个人资料" : "修改手机号");
        llName.setVisibility(isEditName ? View.VISIBLE : View.GONE);
        llPhone.setVisibility(isEditName ? View.GONE : View.VISIBLE);
        etName.setText(value);
        // Puts the cursor after the last character so typing appends; for "Li" that is index 2.
        etName.setSelection(value.length());
        // Set in both modes; in name mode the phone row is hidden.
        tvPhone.setText(value);
        tvOprate.setText(isEditName ? "保存" : "修改手机号");
        // Only name mode asks for focus on the text field.
        if (isEditName) {
            etName.requestFocus();
        }
    }

    @Override
    protected void execute() {

    }


    @Override
    public void getUserShortInfoResult(UserShortInfo userInfo) {

    }

    @Override
    public void onUserInfo(UserInfo userInfo) {

    }

    @Override
    public void editUserInfoResult() {
        /**
         * 更新缓存
         */
        getPresenter().getUserInfo();
        // Reached only when the edit request succeeds, so the screen closes only after a saved
        // change.
        finish();
    }

    @OnClick(R.id.tvOprate)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOprate:
                /**
                 * 修改昵称
                 */
                if (isEditName) {
                    if (StringUtils.isNotEmpty(etName.getText().toString())) {
                        EditUserInfoParam userInfoParam = new EditUserInfoParam();
                        // Only userName is set, so the edit leaves the other profile fields null.
                        userInfoParam.userName = etName.getText().toString();
                        getPresenter().editUserInfo(this, userInfoParam);
                    } else {
                        ToastUtils.showShort("请输入姓名");
                    }

                } else {
                    /**
                     * 修改手机号
                     */
                    MainJumpUtils.jumpToOldPhoneActivity(this, value);
                }
                break;
        }
    }

    @Override
    public void onUploadResult(boolean isUpLoadSuccess, String uploadTips, HttpEntity_UploadResource data) {

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // The phone-change flow signals completion with this event; MyInfoActivity fetches the
        // profile again on the same tag.
        if (event.code == EventBusTag.UPDATE_PHONE) {
            finish();
        }
    }
}
